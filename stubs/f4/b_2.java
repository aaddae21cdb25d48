// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class b_2 {
    public static final b_2 a = new b_2();
}
