// Stand-in for a Firebase Crashlytics report part (a crash reporting service): a type that an encoder is registered for.
package f4;

public final class h1_2 {
}
