/*
 * Adapts an AppLovin MAX banner view to the mediation layer's AdHolder. Load results go to the
 * loader callback, and the AdSession it returns on success, treated as a BannerAdView, receives
 * opened, impression, closed and clicked notifications. The host reads the banner through getView,
 * which returns adContainer, and releases it with destroy. Expand, collapse and display-failure
 * events are accepted and ignored.
 */
package mediation.applovin;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;

import ad.mediation.loader.BannerAdView;

import config.BannerAdConfig;

import adinstance.AdHolder;

import callback.AdSession;
import callback.ResultCallback;

import v4.AdError2;

public final class AppLovinBannerAd implements AdHolder, MaxAdViewAdListener {

  public final ResultCallback loaderCallback;

  public final BannerAdConfig adParams;
  public AdSession adCallback;
  public MaxAdView adView;
  public FrameLayout adContainer;

  public AppLovinBannerAd(
      final BannerAdConfig adParams,
      final ResultCallback loaderCallback,
      final AppLovinSdk sdk) {

    this.adParams = adParams;
    this.loaderCallback = loaderCallback;
  }

  @Override
  public void onAdLoaded(final MaxAd ad) {

    // The display callbacks cast this session to BannerAdView, so onSuccess must return that type.
    adCallback = (AdSession) loaderCallback.onSuccess(this);
  }

  @Override
  public void onAdLoadFailed(final String s, final MaxError maxError) {

    // The bracket holds the string the SDK passes as s, not an error code: s "abc" with message
    // "x" gives "[abc] : x".
    final String format = "[%s] : %s";
    final String message = maxError.getMessage();
    final String errorMessage = String.format(format, s, message);
    final AdError2 error = new AdError2(errorMessage);
    loaderCallback.onError(error);
  }

  @Override
  public void onAdDisplayed(MaxAd ad) {

    if (adCallback != null) {

      ((BannerAdView) adCallback).notifyAdOpened();
      ((BannerAdView) adCallback).notifyAdImpression();
    }
  }

  @Override
  public void onAdHidden(MaxAd ad) {

    if (adCallback != null) ((BannerAdView) adCallback).notifyAdClosed();
  }

  @Override
  public void onAdClicked(final MaxAd ad) {

    if (adCallback != null) ((BannerAdView) adCallback).notifyAdClicked();
  }

  @Override
  public void onAdDisplayFailed(MaxAd ad, MaxError error) {
  }

  @Override
  public void onAdExpanded(MaxAd ad) {
  }

  @Override
  public void onAdCollapsed(MaxAd ad) {
  }

  @Override
  public View getView() {
    return adContainer;
  }

  @Override
  public void destroy() {

    if (adView != null) {

      // Clearing the listener first means no callbacks are routed here once the view is being
      // destroyed.
      adView.setListener(null);
      adView.destroy();
    }
  }

  /**
   * Converts dp to pixels using the density of adParams.context, which must be a Context. Adding
   * 0.5 before the int cast rounds to the nearest value for positive inputs; for example, 3 dp at
   * density 1.5 gives 4.5, then 5.0, so 5 px.
   */
  public int dpToPx(final float dp) {

    final Context context = (Context) adParams.context;
    final Resources resource = context.getResources();
    final DisplayMetrics metrics = resource.getDisplayMetrics();
    final float density = metrics.density;
    final float scaledPx = dp * density;
    final int px = (int) (scaledPx + 0.5);
    return px;
  }
}
