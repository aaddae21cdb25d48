// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class t_2 {
    public static final t_2 a = new t_2();
}
