// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class q_2 {
    public static final q_2 a = new q_2();
}
