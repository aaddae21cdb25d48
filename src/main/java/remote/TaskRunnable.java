package remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenreria.sdk.MediationConfig;

import config.AdConfigCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * Loads the ad config (assets/mediation_config.json) off the main thread and hands it, or null when
 * it can't be read, to target on the main thread: kind 0 to a ConfigListener (first load), kind 1 to
 * an AdConfigCallback (refresh).
 */
public final class TaskRunnable implements Runnable {
    public static final String CONFIG_FILE = "mediation_config.json";

    public final Context context;
    public final Object target;
    public final int kind;

    public TaskRunnable(Context context, Object target, int kind) {
        this.context = context;
        this.target = target;
        this.kind = kind;
    }

    public static MediationConfig load(Context context) {
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return MediationConfig.parse(new JSONObject(out.toString("UTF-8")));
        } catch (Exception e) {
            Log.w("MediationAd", "Load ad config fail: " + e);
            return null;
        }
    }

    @Override
    public final void run() {
        final MediationConfig config = load(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (kind == 0) {
                    ((ConfigListener) target).applyConfig(config);
                } else {
                    ((AdConfigCallback) target).onConfigUpdated(config);
                }
            }
        });
    }
}
