/*
 * Holds one shared ConfigMaps instance, created once when the class is initialised.
 */
package app.config;

public abstract class ConfigHolder {
    public static final ConfigMaps configMaps = new ConfigMaps();
}
