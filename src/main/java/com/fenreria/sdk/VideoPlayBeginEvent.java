package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * Event: a rewarded video began to play (ad unit, time to start in ms, session id).
 */
public final class VideoPlayBeginEvent extends BaseEvent {
    @SerializedName("wid")
    private String unitId;
    @SerializedName("time")
    private long startTime;
    @SerializedName("sid")
    private String sid;

    public VideoPlayBeginEvent(String unitId, long startTime, String sid) {
        this.unitId = unitId;
        this.startTime = startTime;
        this.sid = sid;
    }

    @Override
    public final String eventName() {
        return "videoPlayBegin";
    }

    @Override
    public final String moduleName() {
        return "adflysdk_rewarded_video";
    }
}
