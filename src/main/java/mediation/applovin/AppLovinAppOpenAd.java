/*
 * Adapts an AppLovin MAX app-open ad to the mediation layer through MaxAdListener events. A
 * successful load hands this object to the loader callback and keeps the AppOpenAdWrapper it
 * returns. Shown, closed and clicked events then reach the wrapper's AdEventListener, and display
 * failures reach the wrapper's notifyError. Load failures go to the loader callback as an
 * AdError2. showAd needs appOpenAd to be assigned, and it can only report a not-ready ad after
 * onAdLoaded has set wrapper.
 */
package mediation.applovin;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;

import ad.mediation.loader.AppOpenAdWrapper;

import config.AppOpenAdRequest;

import adinstance.AdDisplayer;

import callback.ResultCallback;

import v4.AdError2;

import listeners.AdEventListener;

public final class AppLovinAppOpenAd implements AdDisplayer, MaxAdListener {

  public MaxAppOpenAd appOpenAd;
  /**
   * Null until onAdLoaded stores what the loader callback returns, so display events that arrive
   * before a successful load are dropped by the null checks below.
   */
  public AppOpenAdWrapper wrapper;

  public final ResultCallback loaderCallback;

  public AppLovinAppOpenAd(final AppOpenAdRequest adParams, final ResultCallback loaderCallback,
      final AppLovinSdk sdk) {

    this.loaderCallback = loaderCallback;
  }

  @Override
  public void onAdLoaded(MaxAd maxAd) {

    wrapper = (AppOpenAdWrapper) loaderCallback.onSuccess(this);
  }

  @Override
  public void onAdLoadFailed(String s, MaxError maxError) {

    // For a MaxError with code 5 and message "x" this builds "[5] : x"; display failures use the
    // same text.
    final String errorMessage = "[" + maxError.getCode() + "] : " + maxError.getMessage();
    final AdError2 error = new AdError2(errorMessage);
    loaderCallback.onError(error);
  }

  @Override
  public void showAd(final Context context) {

    // Shows only when the SDK reports the ad ready. Otherwise the failure goes to the wrapper
    // rather than to the loader callback, so this branch depends on an earlier onAdLoaded.
    if (appOpenAd.isReady()) appOpenAd.showAd();
    else {

      final AdError2 error = new AdError2("AppLovin InterstitialAd not Ready.");
      wrapper.notifyError(error);
    }
  }

  @Override
  public void onAdDisplayed(MaxAd ad) {

    if (wrapper != null) {

      final AdEventListener listener = wrapper.listener;
      if (listener != null) listener.onAdShown();
    }
  }

  /**
   * Dispatched when the ad has been closed by the user.
   */

  @Override
  public void onAdHidden(MaxAd ad) {

    if (wrapper != null) {

      final AdEventListener listener = wrapper.listener;
      if (listener != null) listener.onAdClosed();
    }
  }

  @Override
  public void onAdClicked(MaxAd ad) {

    if (wrapper != null) {

      final AdEventListener listener = wrapper.listener;
      if (listener != null) listener.onAdClicked();
    }
  }

  @Override
  public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    if (wrapper != null) {

      final String errorMessage = "[" + error.getCode() + "] : " + error.getMessage();
      final AdError2 adError = new AdError2(errorMessage);
      wrapper.notifyError(adError);
    }
  }
}
