package app.json;

import app.config.ConfigMaps;

/**
 * A JSON format: its settings and the serializers it knows.
 */
public abstract class Json {
    public final JsonConfiguration configuration;
    public final ConfigMaps serializersModule;

    public Json(JsonConfiguration configuration, ConfigMaps serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
    }
}
