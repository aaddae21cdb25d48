package session.config;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import core.VoidResult;
import coroutine.Continuation2;

/**
 * The session settings kept as preferences; writes replace the current set and apply it.
 */
public final class PreferenceStore {
    public Preferences preferences = androidx.datastore.preferences.core.PreferencesFactory.createEmpty();

    public static void applyPreferences(PreferenceStore store, MutablePreferences preferences) {
        store.preferences = preferences.toPreferences();
    }

    // Sets key to value (or removes it for a null value); a null key leaves the settings as they are.
    public Object write(Preferences.Key key, Object value, Continuation2 continuation) {
        if (key == null) {
            return VoidResult.INSTANCE;
        }
        return new PreferenceSetter(key, this, value, continuation).invoke(this.preferences.toMutablePreferences(), continuation);
    }
}
