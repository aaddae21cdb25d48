// Stand-in for a Firebase Crashlytics report encoder (a crash reporting service): the one instance registered for its report types.
package f4;

public final class m_2 {
    public static final m_2 a = new m_2();
}
