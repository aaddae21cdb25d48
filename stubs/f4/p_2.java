// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class p_2 {
    public static final p_2 a = new p_2();
}
