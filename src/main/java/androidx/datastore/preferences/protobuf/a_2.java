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
}
