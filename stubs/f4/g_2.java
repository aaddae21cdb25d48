// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class g_2 {
    public static final g_2 a = new g_2();
}
