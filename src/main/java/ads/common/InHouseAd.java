package ads.common;

/**
 * An in-house ad whose clicks an AdClickDispatcher reports.
 */
public interface InHouseAd {
}
