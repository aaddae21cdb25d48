package adcallback;

/**
 * Told when an ad loader has tried every network without an ad.
 */
public interface AdLoadCallback {
    void onLoadFailed();
}
