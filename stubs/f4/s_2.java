// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class s_2 {
    public static final s_2 a = new s_2();
}
