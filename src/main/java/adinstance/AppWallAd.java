package adinstance;

/**
 * A loaded app wall ad, as a network adapter hands it to the app wall loader.
 */
public interface AppWallAd {
}
