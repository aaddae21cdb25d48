package com.fenreria.sdk;

import com.google.gson.JsonObject;

/**
 * The SDK init reply: code 0 with the app's settings in data (stats_interval, offline, domains).
 */
public final class InitResponse {
    public int code;
    public String msg;
    public JsonObject data;
}
