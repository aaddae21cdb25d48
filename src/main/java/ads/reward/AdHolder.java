/*
 * Holds one shared PlaybackHandler whose target is a fresh AdSessionHolder.
 */
package ads.reward;

public abstract class AdHolder {
    public static final PlaybackHandler defaultListener;

    static {
        defaultListener = new PlaybackHandler((Object) null);
    }
}
