/*
 * Adapts an AppLovin MAX interstitial to the mediation layer. A successful load hands this object
 * to the loader callback and keeps the InterstitialAdWrapper it returns, which then receives
 * shown, closed, clicked and error notifications. Load failures go to the loader callback instead.
 * showAd dereferences interstitialAd, and on a not-ready ad it reports through the wrapper, so it
 * must follow a successful load.
 */
package mediation.applovin;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import ad.mediation.loader.InterstitialAdWrapper;

import config.AdConfig;

import adinstance.AdPresenter;

import callback.ResultCallback;

import v4.AdError2;

public final class AppLovinInterstitialAd implements AdPresenter, MaxAdListener {

  public MaxInterstitialAd interstitialAd;
  /**
   * Stays null until onAdLoaded; the null checks ignore display events that arrive earlier.
   */
  public InterstitialAdWrapper callback;

  public final ResultCallback loaderCallback;

  public AppLovinInterstitialAd(final AdConfig adParams, final ResultCallback loaderCallback,
      final AppLovinSdk sdk) {

    this.loaderCallback = loaderCallback;
  }

  @Override
  public void onAdLoaded(MaxAd maxAd) {

    callback = (InterstitialAdWrapper) loaderCallback.onSuccess(this);
  }

  @Override
  public void onAdLoadFailed(String s, MaxError adError) {

    final String errorMessage = "[" + adError.getCode() + "] : " + adError.getMessage();
    final AdError2 error = new AdError2(errorMessage);
    loaderCallback.onError(error);
  }

  @Override
  public void onAdDisplayed(MaxAd maxAd) {

    if (callback != null) {

      callback.notifyShown();
    }
  }

  /**
   * Dispatched when an interstitial has been displayed to the user and has been closed by the user.
   */

  @Override
  public void onAdHidden(final MaxAd ad) {

    if (callback != null)  callback.notifyClosed();
  }

  @Override
  public void onAdClicked(final MaxAd maxAd) {

    if (callback != null) {

      callback.notifyClicked();
    }
  }

  @Override
  public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    if (callback != null) {

      // Formatted as "[code] : message", the same text used for load failures, but delivered to
      // the wrapper rather than the loader callback.
      final String errorMessage = "[" + error.getCode() + "] : " + error.getMessage();
      final AdError2 adError = new AdError2(errorMessage);
      callback.notifyError(adError);
    }
  }

  @Override
  public void showAd(Context activity) {

    if (interstitialAd.isReady()) interstitialAd.showAd();

    else {

      final AdError2 error = new AdError2("AppLovin InterstitialAd not Ready.");
      callback.notifyError(error);
    }
  }
}
