// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class f_2 {
    public static final f_2 a = new f_2();
}
