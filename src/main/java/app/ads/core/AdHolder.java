/*
 * Bundles a loader, an event store and a listener list. The constructor fills the loader and the
 * store with defaults, then registers a handler on the deferred provider that receives this
 * holder. Registration comes last, so the handler only ever sees initialised fields.
 */
package app.ads.core;

import component.OptionalProvider;
import events.KindedEventStore;
import inject.Deferred;
import loading.DefaultLoader;
import loading.Loader;
import storage.EventStore;

import java.util.ArrayList;

public final class AdHolder {
    public volatile Loader loader;
    public final ArrayList listeners = new ArrayList<>();
    public volatile EventStore store;

    public AdHolder(Deferred deferred) {
        this.loader = new DefaultLoader();
        this.store = new KindedEventStore(3);
        ((OptionalProvider) deferred).addHandler(new AdHolderHandler(this));
    }
}
