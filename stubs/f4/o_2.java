// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class o_2 {
    public static final o_2 a = new o_2();
}
