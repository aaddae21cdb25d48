package androidx.datastore.preferences.protobuf;

/**
 * Small shared helpers of the app's own code kept under this name.
 */
public final class a_2 {

    // Takes a value that the caller has no further use for.
    public static void s(Object value) {
    }

    // The builder's text followed by the throwable's message.
    public static String f(Throwable e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    // The key of the banner target at the given 1-based position.
    public static String a(int position) {
        return com.fenreria.sdk.BannerTarget.values()[position - 1].key;
    }
}
