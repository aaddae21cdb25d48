package settings;

/** Settings of the result screen, when the app keeps one: whether ads are shown there. */
public final class ScanConfig {
    public static ScanConfig instance;

    public boolean adsEnabled;
}
