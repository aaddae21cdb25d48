/*
 * Reward video click event whose fields Gson writes under the short annotated names. eventName and
 * moduleName return fixed strings for it, and the constructor fills the seconds, cri and sid
 * values while place stays unset.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

public final class RewardVideoClickEvent2 extends BaseEvent {
    @SerializedName("place")
    private String place;
    @SerializedName("area")
    private String area = androidx.datastore.preferences.protobuf.a_2.a(1);
    @SerializedName("source")
    private String source = "ssp";
    @SerializedName("seconds")
    private long seconds;
    @SerializedName("cri")
    private String criteria;
    @SerializedName("sid")
    private String sessionId;

    @Override
    public final String eventName() {
        return "rewardVideoClickTest";
    }

    @Override
    public final String moduleName() {
        return "adflysdk_rewarded_video";
    }

    public RewardVideoClickEvent2(long seconds, String criteria, String sessionId) {
        this.seconds = seconds;
        this.criteria = criteria;
        this.sessionId = sessionId;
    }
}
