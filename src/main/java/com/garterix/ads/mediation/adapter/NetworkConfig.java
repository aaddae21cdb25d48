package com.garterix.ads.mediation.adapter;

import java.util.List;
import java.util.Map;

/**
 * Copy constructor shares the same networks list and extras map.
 */
public final class NetworkConfig {

    public String name;

    public final List networks;
    public final Map<String, Object> extras;

    public NetworkConfig(NetworkConfig config) {
        name = config.name;
        networks = config.networks;
        extras = config.extras;
    }
}
