package services;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand.
 */
public final class ContextHolder {
    public static ContextHolder instance;

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context.getApplicationContext();
    }
}
