package com.bumptech.glide;

/**
 * Shared helpers of the app's own code kept in this package.
 */
public final class c {

    // Multiplies, throwing ArithmeticException on int overflow.
    public static int C(int a, int b) {
        return Math.multiplyExact(a, b);
    }

    // Billing log record of a failed call: reason, operation and the result.
    public static com.google.android.gms.internal.play_billing.zzhy J(int reason, int operation, app.model2.BillingResult result) {
        return new com.google.android.gms.internal.play_billing.zzhy(reason, result.responseCode);
    }

    // Billing log record of a successful operation.
    public static com.google.android.gms.internal.play_billing.zzic K(int operation) {
        return new com.google.android.gms.internal.play_billing.zzic(operation);
    }

    // Mintegral ids of an ad unit, written "placementId;unitId" (a_5 placement id, b unit id).
    // A missing or malformed id is reported through the callback and gives null.
    public static com.fenreria.sdk.s_2 w(String adUnitId, callback.ResultCallback callback) {
        String[] parts = adUnitId == null ? new String[0] : adUnitId.split(";");
        if (parts.length != 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
            app.debug.EnumNames.reportError("Failed to request ad from Mintegral. Missing or invalid Placement ID = " + adUnitId, callback);
            return null;
        }
        com.fenreria.sdk.s_2 ids = new com.fenreria.sdk.s_2(0);
        ids.a_5 = parts[0];
        ids.b = parts[1];
        return ids;
    }

    // Decodes the image at uri, scaled down by a power of two while it stays at least width x
    // height; null when it can't be read.
    public static android.graphics.Bitmap b(android.content.Context context, android.net.Uri uri, int width, int height) {
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
            android.graphics.BitmapFactory.decodeStream(in, null, bounds);
        } catch (Exception e) {
            return null;
        }
        int sample = 1;
        while (width > 0 && height > 0 && bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inSampleSize = sample;
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
            return android.graphics.BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return null;
        }
    }

    // Throws the error a step failed with; any other result passes.
    public static void H(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // The Java class behind a Kotlin class reference.
    public static Class p(kotlin.reflect.KClass kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }

    // A failed result holding the error.
    public static Object m(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
