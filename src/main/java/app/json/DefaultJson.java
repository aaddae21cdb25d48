/*
 * Json preset built from one fixed JsonConfiguration of positional flags, a four-space string and
 * "type", sharing ConfigHolder.configMaps.
 */
package app.json;

import app.config.ConfigHolder;

public final class DefaultJson extends Json {
    public DefaultJson() {
        super(new JsonConfiguration(
                false,
                false,
                false,
                false,
                false,
                true,
                "    ",
                false,
                false,
                "type",
                false,
                true
        ), ConfigHolder.configMaps);
    }
}
