/*
 * Contract for the four ad events a listener receives: loaded, error with a message, impression
 * and click.
 */
package adlistener;

public interface AdListener2 {
    void onAdLoaded();
    void onAdError(String err);
    void onAdImpression();
    void onAdClicked();
}
