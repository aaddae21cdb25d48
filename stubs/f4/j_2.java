// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class j_2 {
    public static final j_2 a = new j_2();
}
