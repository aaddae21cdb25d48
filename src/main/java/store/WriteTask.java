/*
 * Holds one app's database connection state: host info, store, clock, a "RepoOperation" log config
 * and info values by key. The connection, info and slot fields stay null until assigned after
 * construction.
 */
package store;

import logs.LogConfig;

import remote.RemoteConnection;

import util.MultiHolder;

import app.notification.NotificationParams;

import java.util.HashMap;

/** The database connection of one app: its writes, local slots and info values. */
public final class WriteTask {
    public final HostInfo info;
    public final WriteStore store;
    public final LogConfig logger;
    public final Object clock;
    public RemoteConnection connection;
    public NotificationParams infoParams;
    public Object infoCache;
    public MultiHolder infoHolder;
    public ReadSlot primarySlot;
    public ReadSlot syncSlot;
    /**
     * Starts at 1, so the first write id handed out is 1.
     */
    public long nextWriteId = 1L;
    public final HashMap infoValues = new HashMap();

    public WriteTask(HostInfo info, WriteStore store, Object clock) {
        this.info = info;
        this.store = store;
        this.logger = new LogConfig("RepoOperation", false);
        this.clock = clock;
    }

    public final void updateInfo(String key, Object value) {
        // A later value for the same key replaces the earlier one.
        this.infoValues.put(key, value);
    }
}
