/*
 * Event for the start of a rewarded video. Gson serializes source, fixed at ssp, plus the
 * constructor's cri, place and sid, under module adflysdk_rewarded_video and event
 * rewardVideoPlayBegin.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

public final class RewardVideoPlayEvent extends BaseEvent {

    @SerializedName("source")
    private String source = "ssp";

    @SerializedName("cri")
    private String cri;

    @SerializedName("place")
    private String place;

    @SerializedName("sid")
    private String sid;

    public RewardVideoPlayEvent(String cri, String place, String sid) {
        this.cri = cri;
        this.place = place;
        this.sid = sid;
    }

    @Override // com.fenreria.sdk.BaseEvent
    public final String moduleName() {
        return "adflysdk_rewarded_video";
    }

    @Override // com.fenreria.sdk.BaseEvent
    public final String eventName() {
        return "rewardVideoPlayBegin";
    }
}
