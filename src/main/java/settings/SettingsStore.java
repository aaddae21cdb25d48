package settings;

import java.io.Serializable;

/**
 * Holds the last settings object handed to it on the main thread.
 */
public final class SettingsStore {
    public Serializable settings;

    public static void setSettings(SettingsStore store, Serializable settings) {
        store.settings = settings;
    }
}
