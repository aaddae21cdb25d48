package adload;

/**
 * Told when an ad has loaded.
 */
public interface AdLoadCallback<T> {
    void onAdLoaded(T ad);
}
