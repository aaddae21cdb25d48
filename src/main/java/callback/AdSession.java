package callback;

/**
 * What a banner load's onSuccess returns: the session (BannerAdView) that takes the banner's events.
 */
public interface AdSession {
}
