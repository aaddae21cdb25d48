package com.fenreria.sdk;

/**
 * Event: a rewarded video began to play (ad unit, time to start in ms, session id).
 */
public final class d2_2 implements n_2 {
    public final String unitId;
    public final long startTime;
    public final String sid;

    public d2_2(String unitId, long startTime, String sid) {
        this.unitId = unitId;
        this.startTime = startTime;
        this.sid = sid;
    }

    @Override
    public final String toString() {
        return "video_play_begin unit=" + unitId + ", time=" + startTime + "ms, sid=" + sid;
    }
}
