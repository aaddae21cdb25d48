/*
 * Adapts an AppLovin MAX native ad to the mediation layer's ViewFactory. On load it keeps the
 * MaxAd, passes this object to the loader callback and stores the NativeAdWrapper that comes back.
 * createView later takes the app's own NativeViewHolder layout and maps the id of each child view
 * it supplies into a MaxNativeAdViewBinder. It then wraps the root in a MaxNativeAdView and has
 * nativeAdLoader render loadedAd into it. Load failures reach the loader callback as "[code] :
 * message" errors.
 */
package mediation.applovin;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import nativead.NativeViewHolder;

import ad.mediation.loader.NativeAdWrapper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.garterix.ads.mediation.adapter.ui.AdvertiserView;
import com.garterix.ads.mediation.adapter.ui.MediaView;

import config.NativeAdConfig;

import adinstance.ViewFactory;

import callback.ResultCallback;

import v4.AdError2;

public final class AppLovinNativeAd extends MaxNativeAdListener implements ViewFactory {

  public final NativeAdConfig adParams;
  public final AppLovinSdk sdk;

  /**
   * Must be assigned before createView, which calls render on it.
   */
  public MaxNativeAdLoader nativeAdLoader;
  public MaxAd loadedAd;
  public NativeAdWrapper nativeAd;

  public final ResultCallback loaderCallback;

  public AppLovinNativeAd(final NativeAdConfig adParams, final ResultCallback loaderCallback,
      final AppLovinSdk sdk) {

    this.sdk = sdk;
    this.adParams = adParams;

    this.loaderCallback = loaderCallback;
  }

  @Override
  public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {

    // Stored before onSuccess, so a createView reached from inside that call already has the ad to
    // render.
    loadedAd = ad;
    nativeAd = (NativeAdWrapper) loaderCallback.onSuccess(this);
  }

  @Override
  public void onNativeAdLoadFailed(String adUnitId, MaxError error) {

    final String errorMessage = "[" + error.getCode() + "] : " + error.getMessage();
    final AdError2 adError = new AdError2(errorMessage);
    loaderCallback.onError(adError);
  }

  @Override
  public void onNativeAdClicked(MaxAd ad) {
    // Clicks are not forwarded.
  }

  @Override
  public View createView(final NativeViewHolder viewObject) {

    // An Android view can have only one parent, so the root is removed from any current ViewGroup
    // before it is handed to the binder.
    final View mainView = (View) viewObject.rootView;
    if (mainView.getParent() instanceof ViewGroup) {
      ((ViewGroup) mainView.getParent()).removeView(mainView);
    }

    MaxNativeAdViewBinder.Builder builder = new MaxNativeAdViewBinder.Builder(mainView);

    final TextView titleView = (TextView) viewObject.titleView;
    // Each optional slot is bound only when the holder supplies that view; a missing view leaves
    // that asset unbound.
    if (titleView != null) {

      final int titleResId = titleView.getId();
      builder.setTitleTextViewId(titleResId);
    }

    final TextView bodyView = (TextView) viewObject.bodyView;
    if (bodyView != null) {

      final int bodyResId =  bodyView.getId();
      builder.setBodyTextViewId(bodyResId);
    }

    final MediaView iconView = (MediaView) viewObject.iconView;
    if (iconView != null) {

      // The icon is bound through the image view that the MediaView creates, not through the
      // MediaView itself, so the created view's id is the one registered.
      final View imageView = iconView.createImageView();
      final int iconViewResId = imageView.getId();
      builder.setIconImageViewId(iconViewResId);
    }

    final MediaView mediaView = (MediaView) viewObject.mediaView;
    if (mediaView != null) {

      final int mediaViewResId =  mediaView.getId();
      builder.setMediaContentViewGroupId(mediaViewResId);
    }

    final Button callToActionView = (Button) viewObject.callToActionView;
    if (callToActionView != null) {

      final int actionViewResId = callToActionView.getId();
      builder.setCallToActionButtonId(actionViewResId);
    }

    final AdvertiserView advertiserView = (AdvertiserView) viewObject.advertiserView;
    if (advertiserView != null) {

      advertiserView.setSponsoredLabel("Sponsored");

      final View sponsoredLabelView = advertiserView.getSponsoredLabel();
      final int sponsoredLabelViewResId = sponsoredLabelView.getId();
      builder.setAdvertiserTextViewId(sponsoredLabelViewResId);

      //로고 아이콘 들어 가는 부분.
      final View adChoicesView;
      // A fresh container gets a generated id and is registered as the options content group.
      // View.generateViewId keeps that id from clashing with ids from the app's layouts.
      adChoicesView = new FrameLayout(mainView.getContext());

      final int adViewId = View.generateViewId();
      adChoicesView.setId(adViewId);

      advertiserView.setAdChoicesView(adChoicesView);

      int optionsViewGroupResId = adViewId;
      builder.setOptionsContentViewGroupId(optionsViewGroupResId);
    }

    final MaxNativeAdViewBinder binder = builder.build();
    final Context context = mainView.getContext();
    final MaxNativeAdView adView = new MaxNativeAdView(binder, context);
    // Rendering fills the bound views of adView with loadedAd, so onNativeAdLoaded must have run
    // first.
    nativeAdLoader.render(adView, loadedAd);
    return adView;
  }
}
