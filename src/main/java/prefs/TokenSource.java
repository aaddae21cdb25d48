/*
 * Reads one preference string under the key token on the caller's thread and hands writes to the
 * executor.
 */
package prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

/**
 * One stored string in the preferences, written off the calling thread.
 */
public final class TokenSource {
    public static final String KEY = "token";

    public final SharedPreferences preferences;
    public final Executor executor;

    public TokenSource(SharedPreferences preferences, Executor executor) {
        this.preferences = preferences;
        this.executor = executor;
    }

    public static TokenSource create(SharedPreferences preferences, Executor executor) {
        return new TokenSource(preferences, executor);
    }

    public final String read() {
        // An absent key yields the empty string, not null.
        return preferences.getString(KEY, "");
    }

    public final void write(final String value) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Since this runs later on the executor, a read just after write may still return
                // the earlier value.
                preferences.edit().putString(KEY, value).commit();
            }
        });
    }
}
