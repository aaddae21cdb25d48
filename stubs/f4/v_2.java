// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class v_2 {
    public static final v_2 a = new v_2();
}
