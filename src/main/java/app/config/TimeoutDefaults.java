package app.config;

/**
 * Default network timeouts, in seconds.
 */
public abstract class TimeoutDefaults {
    public static final long readTimeout = 60;
}
