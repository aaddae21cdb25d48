package com.fenreria.sdk;

/**
 * Ad data returned by the SDK's server.
 */
public class k_2 {
    public boolean g() {
        return false;
    }

    public String f() {
        return "";
    }

    /** The session id of the ad, sent with its show events. */
    public String sid = "";

    public String e() {
        return sid;
    }

    /** The ad unit the ad was served for. */
    public String unitId = "";
    /** The ad's impression trackers. */
    public c[] trackers;
    /** The ad's video, when it has one. */
    public Object q;

    public String c() {
        return unitId;
    }

    public c[] d() {
        return trackers;
    }
}
