package app.options;

import android.content.Context;

import app.heartbeat.HeartbeatStorage;
import app.inject.Provider;

/**
 * Gives the heartbeat storage of one app, opened on first use.
 */
public final class PrefsStorage implements Provider {
    public final Context context;
    public final String appId;
    public HeartbeatStorage storage;

    public PrefsStorage(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    @Override
    public synchronized Object get() {
        if (this.storage == null) {
            this.storage = new HeartbeatStorage(this.context, this.appId);
        }
        return this.storage;
    }
}
