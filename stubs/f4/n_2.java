// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class n_2 {
    public static final n_2 a = new n_2();
}
