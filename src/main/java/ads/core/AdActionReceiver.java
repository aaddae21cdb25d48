package ads.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenreria.sdk.ServedAd;

public abstract class AdActionReceiver extends BroadcastReceiver {
    /**
     * Broadcasts the show error with fixed code 5004 and the sid taken from adPayload.getSid(). Only
     * receivers of this action get it.
     */
    public static void sendShowError(
            Context context, ServedAd adPayload, String url, String msg) {
        Intent intent = new Intent("com.fenreria.sdk.core.action_videoad_show_error");
        intent.putExtra("com.fenreria.sdk.core.extra_sid", adPayload.getSid());
        intent.putExtra("com.fenreria.sdk.core.extra_url", url);
        intent.putExtra("com.fenreria.sdk.core.extra_error_code", 5004);
        intent.putExtra("com.fenreria.sdk.core.extra_error_msg", msg);
        context.sendBroadcast(intent);
    }

    /**
     * The key is sent under the URL extra with the same sid, and no error code is added.
     */
    public static void sendClose(Context context, ServedAd adPayload, String key) {
        Intent intent = new Intent("com.fenreria.sdk.core.action_videoad_close");
        intent.putExtra("com.fenreria.sdk.core.extra_sid", adPayload.getSid());
        intent.putExtra("com.fenreria.sdk.core.extra_url", key);
        context.sendBroadcast(intent);
        synchronized (lock) {
        }
    }

    public static final Object lock = new Object();

    /** What the show listeners take before they broadcast an event. */
    public static final Object INSTANCE = lock;
}
