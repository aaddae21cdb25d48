package strings;

import android.content.Context;

import services.ContextHolder;

/**
 * The app's fixed texts and links, looked up by their resource name.
 */
public final class StringResources {
    public static StringResources instance;

    public static String getString(String name) {
        Context context = ContextHolder.instance.context;
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
