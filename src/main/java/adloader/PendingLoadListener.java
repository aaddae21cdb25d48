/*
 * Queues callbacks while a load is in flight. When the load ends with onSuccess or onError, it
 * updates the loading and loaded flags, notifies each queued callback once, and empties the queue.
 */
package adloader;

import com.vungle.ads.a1_2;
import com.vungle.ads.k3_2;

import java.util.ArrayList;
import java.util.Iterator;

import v4.AdError2;

public final class PendingLoadListener implements a1_2 {
    public static PendingLoadListener instance;

    public boolean loading = false;
    public boolean loaded = false;
    /**
     * Raw list of PendingCallback entries; each wrapped callback must really be a v4.AdError2,
     * because both handlers cast it to that type.
     */
    public final ArrayList pending = new ArrayList<>();


    @Override
    public final void onSuccess() {
        loading = false;
        loaded = true;
        Iterator iterator = pending.iterator();
        while(iterator.hasNext()) {
            PendingCallback pending = (PendingCallback) iterator.next();
            ((AdError2) pending.callback).notifySuccess();
        }
        // Clearing after notifying means a queued callback hears each outcome only once.
        pending.clear();
    }

    @Override
    public final void onError(k3_2 adError2) {
        loading = false;
        loaded = false;
        Iterator iterator = pending.iterator();
        while(iterator.hasNext()) {
            PendingCallback pending = (PendingCallback) iterator.next();
            ((AdError2) pending.callback).notifyFailure(adError2.getCode() + " : " + adError2.getMessage());
        }
        pending.clear();
    }
}
