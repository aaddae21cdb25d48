// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class k_2 {
    public static final k_2 a = new k_2();
}
