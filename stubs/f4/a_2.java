// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class a_2 {
    public static final a_2 a = new a_2();
}
