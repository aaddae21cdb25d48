// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class r_2 {
    public static final r_2 a = new r_2();
}
