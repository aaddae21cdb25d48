/*
 * A mutable holder for a name, a network list and an extras map.
 */
package com.garterix.ads.mediation.adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NetworkConfig {

    public String name;

    public final List networks;
    public final Map<String, Object> extras;

    /** An empty request config, filled by the caller and then copied. */
    public NetworkConfig() {
        networks = new ArrayList();
        extras = new HashMap<>();
    }

    /**
     * A shallow copy: the list and the map are shared with the source, so a change made through
     * either object shows in both.
     */
    public NetworkConfig(NetworkConfig config) {
        name = config.name;
        networks = config.networks;
        extras = config.extras;
    }
}
