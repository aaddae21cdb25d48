package loaded;

/**
 * An ad that a network has loaded and can show.
 */
public interface LoadedAd {
}
