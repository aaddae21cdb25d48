// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class l_2 {
    public static final l_2 a = new l_2();
}
