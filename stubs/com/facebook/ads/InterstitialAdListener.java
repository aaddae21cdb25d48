// Stand-in for the Meta Audience Network SDK (an ad service): loads nothing, answers no fill.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
