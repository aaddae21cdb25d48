package settings;

/**
 * App-wide ad switches: enabled lets list adapters place native ads between their rows.
 */
public final class AdSettings {
    public static AdSettings instance = new AdSettings();

    public boolean enabled = true;
}
