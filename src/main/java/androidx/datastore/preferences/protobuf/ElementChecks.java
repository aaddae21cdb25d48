package androidx.datastore.preferences.protobuf;

/** Checks of list elements. */
public final class ElementChecks {

    /** A null element is refused. */
    public static void check(Object element) {
        if (element == null) {
            throw new NullPointerException("element");
        }
    }
}
