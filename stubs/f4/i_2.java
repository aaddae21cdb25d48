// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class i_2 {
    public static final i_2 a = new i_2();
}
