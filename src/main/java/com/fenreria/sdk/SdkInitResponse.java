package com.fenreria.sdk;

/**
 * Reported as "sdkInitialization" in module "adflysdk_rewarded_video". success stays false because
 * no constructor sets it.
 */
public final class SdkInitResponse extends Event {
    @w5.b_2("success")
    private boolean success = false;
    @w5.b_2("status")
    private int status;
    @w5.b_2("msg")
    private String msg;
    @w5.b_2("response")
    private String response;

    public SdkInitResponse(int status, String msg, String response) {
        this.status = status;
        this.msg = msg;
        this.response = response;
    }

    @Override
    public final String eventName() {
        return "sdkInitialization";
    }

    @Override
    public final String moduleName() {
        return "adflysdk_rewarded_video";
    }
}
