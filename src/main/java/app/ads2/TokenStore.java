/*
 * Keeps one token in SharedPreferences through a TokenSource and reads it back as two parts split
 * at "!". initCache must run before readToken or saveToken because cache starts null. All three
 * methods are synchronized on the instance.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.text.TextUtils;

import prefs.TokenSource;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class TokenStore {
    public static WeakReference callbackRef;
    public TokenSource cache;
    public final Executor executor;
    public final SharedPreferences preferences;

    public TokenStore(SharedPreferences sharedPreferences, ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        this.preferences = sharedPreferences;
    }

    /**
     * Splits with limit -1 so trailing empty parts are kept: "id!" gives two parts and is
     * accepted, while an empty value, a value with no "!" or "a!b!c" gives null.
     */
    public final synchronized StoredToken readToken() {
        String tokenValue = cache.read();
        Pattern pattern = StoredToken.pattern;
        if (!TextUtils.isEmpty(tokenValue)) {
            String[] split = tokenValue.split("!", -1);
            if (split.length == 2) {
                return new StoredToken(split[0], split[1]);
            }
        }
        return null;
    }

    public final synchronized void initCache() {
        cache = TokenSource.create(preferences, executor);
    }

    public final synchronized void saveToken(StoredToken storedToken) {
        cache.write(storedToken.value);
    }
}
