package model;

import android.os.Bundle;

/**
 * One network to initialize, from the ad config's "initParams": the network and its settings
 * (app id, keys) as strings.
 */
public final class NetworkItem {
    public final NetworkKey key;
    public final Bundle extras;

    public NetworkItem(NetworkKey key, Bundle extras) {
        this.key = key;
        this.extras = extras;
    }
}
