package app.nativead;

/**
 * Marks the fetcher that the native ad loader hands its requests to.
 */
public interface FetchListener {
}
