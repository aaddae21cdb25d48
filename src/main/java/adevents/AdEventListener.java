package adevents;

/**
 * Events of a shown ad.
 */
public interface AdEventListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
