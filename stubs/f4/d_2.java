// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class d_2 {
    public static final d_2 a = new d_2();
}
