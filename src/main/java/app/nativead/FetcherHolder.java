/*
 * Holds the one NativeAdFetcher that getInstance returns; it is created when this class is first
 * loaded.
 */
package app.nativead;

public abstract class FetcherHolder {
    public static final NativeAdFetcher fetcher = new NativeAdFetcher();
}
