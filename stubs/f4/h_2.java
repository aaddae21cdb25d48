// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class h_2 {
    public static final h_2 a = new h_2();
}
