package com.fenreria.sdk;

import java.util.concurrent.ConcurrentHashMap;

import app.json.LogLevel;

/**
 * Shared SDK settings: the log level each part of the SDK registered under its channel number.
 */
public final class SdkUtils {

    public static final ConcurrentHashMap<Integer, LogLevel> levels = new ConcurrentHashMap<>();

    public static void register(int channel, LogLevel level) {
        levels.put(channel, level);
    }
}
