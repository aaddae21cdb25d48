package core;

import android.content.Context;

/**
 * The id this install is known by: the one the SDK keeps in its preferences, or the current one
 * before that is written.
 */
public final class DeviceUtils {
    public static String getUid(Context context) {
        String id = context.getSharedPreferences("fenreria", 0).getString("device_id", null);
        return id != null ? id : com.bumptech.glide.DeviceIdentity.current.deviceId;
    }
}
