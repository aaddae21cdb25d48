package messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

import notification.NotificationInfo;

/**
 * A delivered push message: its raw bundle, the data it carries and, once built, its
 * notification part.
 */
public final class RemoteMessage {
    public final Bundle bundle;
    public NotificationInfo notification;
    public Map data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    // The message's own keys: everything but the transport's ("from", "google.*", "gcm.*", ...).
    public final Map getData() {
        if (this.data == null) {
            ArrayMap map = new ArrayMap();
            for (String key : this.bundle.keySet()) {
                Object value = this.bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, value);
                }
            }
            this.data = map;
        }
        return this.data;
    }
}
