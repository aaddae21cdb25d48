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
    public static String J(int reason, int operation, app.model2.BillingResult result) {
        return "billing failure " + reason + " in operation " + operation + ": " + result;
    }

    // Billing log record of a successful operation.
    public static String K(int operation) {
        return "billing success in operation " + operation;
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
}
