/*
 * Holds one DefaultSettings instance, created when the class loads and shared by every user.
 */
package jobs;

abstract public class JobDefaults
{
    public static final DefaultSettings DEFAULT_SETTINGS;
    static {
        DEFAULT_SETTINGS = new DefaultSettings();
    }
}
