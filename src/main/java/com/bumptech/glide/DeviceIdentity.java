package com.bumptech.glide;

import java.util.UUID;

/**
 * The id this device is known by to the ad server; the SDK replaces it with the id kept for this
 * install once that is read.
 */
public final class DeviceIdentity {

    public static DeviceIdentity current = new DeviceIdentity(UUID.randomUUID().toString());

    public final String deviceId;

    public DeviceIdentity(String deviceId) {
        this.deviceId = deviceId;
    }
}
