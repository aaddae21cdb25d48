/*
 * An initialization event carrying status, message and response text, named sdkInitialization
 * under module adflysdk_rewarded_video; success keeps its default of false.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

public final class SdkInitResponse extends BaseEvent {
    @SerializedName("success")
    private boolean success = false;
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("response")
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
