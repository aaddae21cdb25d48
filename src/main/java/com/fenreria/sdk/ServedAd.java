package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * Ad data returned by the SDK's server.
 */
public class ServedAd {
    public boolean isAvailable() {
        return false;
    }

    public String getType() {
        return "";
    }

    /** The session id of the ad, sent with its show events. */
    public String sid = "";

    public String getSid() {
        return sid;
    }

    /** The ad unit the ad was served for. */
    public String unitId = "";
    /** The ad's impression trackers. */
    public c[] trackers;
    /** The ad's video, when it has one. */
    @SerializedName("q")
    public Object video;

    public String getUnitId() {
        return unitId;
    }

    public c[] getTrackers() {
        return trackers;
    }
}
