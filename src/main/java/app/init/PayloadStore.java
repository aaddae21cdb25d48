package app.init;

import android.content.Context;

/**
 * Keeps the payload handed to the SDK before it was initialized, in the SDK's preferences.
 */
public final class PayloadStore {

    public static void save(Context context, String payload) {
        context.getSharedPreferences("fenreria", Context.MODE_PRIVATE).edit().putString("payload", payload).apply();
    }
}
