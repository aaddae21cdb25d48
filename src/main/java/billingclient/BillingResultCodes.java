// Stand-in for Play billing's shared results (a billing service).
package billingclient;

import app.model2.BillingResult;

/**
 * Shared BillingResult constants, each built once by make, so every caller gets the same instance
 * and must not change its public fields.
 */
public final class BillingResultCodes {
    public static final BillingResult OK = make(0, "");
    public static final BillingResult USER_CANCELED = make(1, "The purchase was not paid.");
    public static final BillingResult BILLING_UNAVAILABLE = make(3, "Billing service unavailable on device.");
    public static final BillingResult DEVELOPER_ERROR = make(5, "Invalid purchase token.");
    public static final BillingResult FEATURE_NOT_SUPPORTED = make(-2, "Client does not support acknowledging purchases.");
    public static final BillingResult SERVICE_DISCONNECTED = make(-1, "Service connection is disconnected.");
    /**
     * Shares response code 5 with DEVELOPER_ERROR, so only the debug message tells the two apart.
     */
    public static final BillingResult CLIENT_CONNECTING = make(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult SERVICE_TIMEOUT = make(-3, "Timeout communicating with service.");

    /**
     * Fills a fresh BillingResult: make(-3, msg) gives responseCode -3 and debugMessage msg.
     */
    public static BillingResult make(int code, String message) {
        BillingResult result = new BillingResult();
        result.responseCode = code;
        result.debugMessage = message;
        return result;
    }
}
