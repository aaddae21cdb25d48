// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class u_2 {
    public static final u_2 a = new u_2();
}
