package adload;

/**
 * Told when an ad has loaded.
 */
public interface AdLoadedListener {
    void onAdLoaded(Object ad);
}
