/*
 * Groups five named map views of configuration.
 */
package app.config;

import java.util.Map;

import app.collections.DefaultMap;

public final class ConfigMaps {
    public final Map aliases;
    public final Map defaults;
    public final Map overrides;
    public final Map fallbacks;
    public final Map extras;

    public ConfigMaps() {
        // All five fields refer to the one DefaultMap.instance object, so anything seen through
        // one field is seen through all of them.
        DefaultMap map = DefaultMap.instance;
        this.defaults  = map;
        this.overrides = map;
        this.fallbacks = map;
        this.aliases   = map;
        this.extras    = map;
    }
}
