// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class c {
    public static final c a = new c();
}
