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

    // Posts the JSON body to url on the io threads; the answer reaches the callback on the main
    // thread, read by the parser. Disposing the holder drops the answer.
    public static com.fenreria.sdk.ResultHolder d(final String url, final String json, com.fenreria.sdk.JsonResponseParser parser, com.fenreria.sdk.Callback callback) {
        final com.fenreria.sdk.ResourceTask handler = new com.fenreria.sdk.ResourceTask(0, parser, callback);
        disposables.Disposable subscription = deliver(new observable.CreateStream(emitter -> {
            com.fenreria.sdk.HttpResponse request = new com.fenreria.sdk.HttpResponse();
            request.statusCode = 1;
            request.connectTimeout = 10000;
            request.readTimeout = 20000;
            request.errorMessage = url;
            java.util.HashMap<String, String> headers = new java.util.HashMap();
            headers.put("Accept", "*/*");
            headers.put("Content-Type", "application/json;charset=UTF-8");
            request.headers = headers;
            request.stream = new java.io.ByteArrayInputStream(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            com.fenreria.sdk.HttpClient client = new com.fenreria.sdk.HttpClient();
            client.request = request;
            try {
                emitter.onNext(client.post());
                emitter.onComplete();
            } catch (java.io.IOException e) {
                emitter.onError(e);
            }
        }, 0), handler);
        return new com.fenreria.sdk.ResultHolder(subscription);
    }

    // Runs the request on the io threads and hands its answer to the handler on the main thread: a
    // 200 is read by the handler's parser, anything else and a failure are its errors.
    private static disposables.Disposable deliver(observable.CreateStream request, final com.fenreria.sdk.ResourceTask handler) {
        return request.subscribeOn(schedulers.Schedulers.io).observeOn(mainthread.MainThreadScheduler.get()).subscribe(value -> {
            com.fenreria.sdk.ResponseHolder response = (com.fenreria.sdk.ResponseHolder) value;
            if (response.code == 200) {
                handler.onLoaded((String) response.value);
            } else {
                handler.handleError(response, null);
            }
        }, error -> handler.handleError(null, (Throwable) error), null);
    }

    // The extension of the url's path with its dot (".png"), or "" when it has none; the query
    // and fragment are left out.
    public static String f(String url) {
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return "";
        }
        String ext = path.substring(dot);
        return ext.matches("\\.[A-Za-z0-9]{1,5}") ? ext : "";
    }

    // Gets url with params as its query on the io threads; the answer reaches the callback on the
    // main thread, read by the parser, as in d. Disposing the holder's a drops the answer.
    public static com.fenreria.sdk.p0_2 e(final String url, java.util.HashMap params, com.fenreria.sdk.JsonResponseParser parser, final com.fenreria.sdk.i0_2 callback) {
        final com.fenreria.sdk.ResourceTask handler = new com.fenreria.sdk.ResourceTask(0, parser, new com.fenreria.sdk.Callback() {
            @Override
            public void onFailure2(int errorCode, String errorMessage, String errorDetails) {
                callback.a(errorCode, errorMessage, errorDetails);
            }

            @Override
            public void onSuccess2(Object result) {
                callback.a(result);
            }
        });
        final StringBuilder query = new StringBuilder();
        for (Object o : params.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) o;
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(android.net.Uri.encode(String.valueOf(entry.getKey()))).append('=')
                    .append(android.net.Uri.encode(entry.getValue() == null ? "" : String.valueOf(entry.getValue())));
        }
        com.fenreria.sdk.p0_2 holder = new com.fenreria.sdk.p0_2();
        holder.a = deliver(new observable.CreateStream(emitter -> {
            com.fenreria.sdk.HttpResponse request = new com.fenreria.sdk.HttpResponse();
            request.statusCode = 1;
            request.connectTimeout = 10000;
            request.readTimeout = 20000;
            request.errorMessage = url;
            request.body = query.toString();
            java.util.HashMap<String, String> headers = new java.util.HashMap();
            headers.put("Accept", "*/*");
            request.headers = headers;
            com.fenreria.sdk.HttpClient client = new com.fenreria.sdk.HttpClient();
            client.request = request;
            try {
                emitter.onNext(client.get());
                emitter.onComplete();
            } catch (java.io.IOException e) {
                emitter.onError(e);
            }
        }, 0), handler);
        return holder;
    }

    // Starts the activity of the intent; false when none takes it. A context that is no activity
    // starts it in a new task.
    public static boolean g(android.content.Context context, android.content.Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
