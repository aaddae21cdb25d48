/*
 * Loads and shows an interstitial through one of three backends chosen by adType. Type 0 uses an
 * AdapterRegistry shared per ad unit id. Type 1 requests in-house ads through PreloadRequester and
 * shows them in InHouseAdActivity. Any other value uses the MBridge MBNewInterstitialHandler.
 * load2() must run first because it fills adInstance, which showAd casts by the same adType rule.
 * When a load succeeds through either onAdsLoaded or onResourceLoadSuccess, loadCallback.onSuccess
 * is called, and the returned InterstitialAdWrapper is kept in adCallback to receive shown,
 * clicked, closed and show-failure notices. Load failures go to loadCallback.onError.
 */
package ads.mediation;

import ad.mediation.loader.InterstitialAdWrapper;

import listeners.AdEventListener;

import config.AdConfig;

import app.model3.AppResult;

import ads.common.InHouseAd;

import ads.inhouse.AdClickDispatcher;

import mirevel.AdapterRegistry;

import adinstance.AdPresenter;


import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.ads3.AdType;
import app.ads3.AdHolder;

import app.payload.PreloadRequester;

import callback.ResultCallback;

import com.fenreria.sdk.s_2;
import com.bumptech.glide.c;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.garterix.inhouse.activity.InHouseAdActivity;

import session.AdSessionRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public final class InterstitialAdAdapter implements AdPresenter, InHouseAd, NewInterstitialListener {
    public final int adType;
    public final AdConfig request;
    public final ResultCallback loadCallback;

     /**
      * Null until a load succeeds; the MBridge event handlers skip notification while it is null.
      */
     public InterstitialAdWrapper adCallback;
     /**
      * Holds the backend for adType: an AdapterRegistry for 0, an AdHolder built from the first
      * loaded in-house ad for 1, or an MBNewInterstitialHandler otherwise.
      */
     public Object adInstance;

    public InterstitialAdAdapter(AdConfig request, ResultCallback loadCallback, int adType) {
        this.adType = adType;
        this.request = request;
        this.loadCallback = loadCallback;
    }

    public void load2() {
        ResultCallback loadCallback = this.loadCallback;

        switch (adType) {
            case 0: {
                String adUnitId = (String) request.placementId;
                // A missing id fails the load at once, before the shared registry is touched.
                if (TextUtils.isEmpty(adUnitId)) {
                    v4.AdError2 error = new v4.AdError2("Failed to request ad. Ad Unit Id is null or empty.");
                    loadCallback.onError(error);
                    return;
                }

                HashMap instances = AdapterRegistry.instances;
                AdapterRegistry adapterRegistry;

                // One shared instance per ad unit id
                synchronized (instances) {
                    // The get-or-create runs under the map's lock, so two concurrent loads for the
                    // same id end up sharing one AdapterRegistry instead of each storing its own.
                    adapterRegistry = (AdapterRegistry) instances.get(adUnitId);
                    if (adapterRegistry == null) {
                        adapterRegistry = new AdapterRegistry(adUnitId);
                        instances.put(adUnitId, adapterRegistry);
                    }
                }
                this.adInstance = adapterRegistry;
                AdapterRegistry adapterRegistry2 = adapterRegistry;

                // Points the shared controller at this adapter before loading. Because the
                // registry is shared per id, a later adapter loading the same id replaces this one
                // as the target.
                adapterRegistry2.controller.rewardedKey = this;
                adapterRegistry2.controller.loadAd2();

                return;
            }
            case 1: {
                AdConfig adConfig = this.request;
                String adUnitId = (String) adConfig.placementId;
                Context context = (Context) adConfig.context;
                // Requests interstitial in-house ads for the unit id, with this adapter carried
                // inside the request's last argument.
                PreloadRequester.getInstance().request(context, app.adtype.AdType.INTERSTITIAL, adUnitId, new v4.AdError2(12, context, this));
                return;
            }
            default: {
                // If c.w returns null, no handler is created and this method calls nothing on
                // loadCallback.
                s_2 interstitialAd = c.w((String) this.request.placementId, loadCallback);
                if (interstitialAd != null) {
                    // The handler is built from two fields of the resolved object, and this
                    // adapter is registered as its listener before load() so load events reach
                    // this adapter.
                    MBNewInterstitialHandler newInterstitialHandler = new MBNewInterstitialHandler((Context) request.context, interstitialAd.a_5, interstitialAd.b);
                    this.adInstance = newInterstitialHandler;

                    newInterstitialHandler.setInterstitialVideoListener(this);
                    ((MBNewInterstitialHandler) this.adInstance).load();
                }
                return;
            }
        }
    }

    @Override
    public void onAdClicked(MBridgeIds mbridgeIds) {

        InterstitialAdWrapper interstitialAdWrapper = this.adCallback;
        if (interstitialAdWrapper != null) {
            interstitialAdWrapper.notifyClicked();
            this.adCallback.getClass();
        }
    }

    @Override
    public void onAdClose(MBridgeIds mbridgeIds, RewardInfo rewardInfo) {
        InterstitialAdWrapper interstitialAdWrapper = this.adCallback;
        if (interstitialAdWrapper != null) {
            interstitialAdWrapper.notifyClosed();
        }
    }

    @Override
    public void onAdCloseWithNIReward(MBridgeIds mbridgeIds, RewardInfo rewardInfo) {
    }

    @Override
    public void onAdShow(MBridgeIds mbridgeIds) {
        InterstitialAdWrapper interstitialAdWrapper = this.adCallback;
        if (interstitialAdWrapper != null) {
            interstitialAdWrapper.notifyShown();
            // The impression is passed to the wrapper's external listener, when one is set, right
            // after the shown notice.
            AdEventListener adEventListener = this.adCallback.listener;
            if (adEventListener != null) {
                adEventListener.onAdImpression();
            }
        }
    }

    @Override
    public void onEndcardShow(MBridgeIds mbridgeIds) {
    }

    @Override
    public void onLoadCampaignSuccess(MBridgeIds mbridgeIds) {
    }

    @Override
    public void onResourceLoadFail(MBridgeIds mbridgeIds, String message) {

        // A resource failure happens while loading, so it is reported to loadCallback rather than
        // to adCallback.
        v4.AdError2 error = new v4.AdError2(message);
        this.loadCallback.onError( error);
    }

    @Override
    public void onResourceLoadSuccess(MBridgeIds mbridgeIds) {
        // Keeps the wrapper returned by onSuccess so that later MBridge events can notify it.
        this.adCallback = (InterstitialAdWrapper) this.loadCallback.onSuccess(this);
    }

    @Override
    public void onShowFail(MBridgeIds mbridgeIds, String message) {

        // Show failures go to the wrapper instead of loadCallback, because loading had already
        // succeeded.
        InterstitialAdWrapper interstitialAdWrapper = this.adCallback;
        if (interstitialAdWrapper != null) {
            v4.AdError2 error = new v4.AdError2(message);
            interstitialAdWrapper.notifyError(error);
        }
    }

    @Override
    public void onVideoComplete(MBridgeIds mbridgeIds) {
    }

    @Override
    public void showAd(Context context) {

        switch (adType) {
            case 0: {
                AdapterRegistry adapterRegistry = (AdapterRegistry) this.adInstance;
                if (adapterRegistry != null) {
                    adapterRegistry.controller.getClass();
                }

                InterstitialAdWrapper interstitialAdWrapper = this.adCallback;
                if (interstitialAdWrapper != null) {
                    interstitialAdWrapper.notifyError(new v4.AdError2("FenreriaInterstitialAd not ready can't show!"));
                    return;
                }

                return;
            }
            case 1: {
                // Showing launches InHouseAdActivity from an Activity, so any other context is
                // reported as an error and nothing is shown.
                if (!(context instanceof Activity)) {
                    v4.AdError2 error = new v4.AdError2("Admob InterstitialAd requires an Activity context to show ad.");
                    this.adCallback.notifyError(error);
                    return;
                }

                Activity activity = (Activity) context;
                AdHolder adHolder = (AdHolder) this.adInstance;
                // Installs a click dispatcher on the holder; below it is registered under the
                // holder's hash code, and the same key is passed to InHouseAdActivity.start.
                adHolder.adView = new AdClickDispatcher(this, 2);

                ArrayList<AdType> list = new ArrayList<>(Arrays.asList(AdType.values()));

                // Any orientation other than 1 (portrait) keeps HORIZONTAL_VIDEO; only portrait
                // picks a layout at random.
                AdType random = AdType.HORIZONTAL_VIDEO;
                AppResult config = adHolder.config;
                // In portrait, pick a random layout that the ad's content can fill
                if (activity.getResources().getConfiguration().orientation == 1) {
                    // ArrayList.remove drops only the first match, so the second HORIZONTAL_VIDEO
                    // removal below has nothing left to remove.
                    list.remove(AdType.HORIZONTAL_VIDEO);
                    // Layouts that need content the ad lacks are dropped: with no video URL,
                    // VERTICAL_VIDEO goes too, and with no images, all three image layouts go.
                    if (config.videoUrl.isEmpty()) {
                        list.remove(AdType.HORIZONTAL_VIDEO);
                        list.remove(AdType.VERTICAL_VIDEO);
                    }
                    if (config.imageUrls.isEmpty()) {
                        list.remove(AdType.BIG_IMAGE);
                        list.remove(AdType.SMALL_IMAGE);
                        list.remove(AdType.FULL_IMAGE);
                    }
                    // Picks an index in [0, size); if every layout had been removed, nextInt(0)
                    // would throw IllegalArgumentException.
                    random = list.get(new Random().nextInt(list.size()));
                }

                // The holder's hash code is the key that links the registered dispatcher to this
                // activity launch.
                int i = adHolder.hashCode();
                AdSessionRegistry.getInstance().dispatchers.put(i, adHolder.adView);
                app.adtype.AdType type = app.adtype.AdType.INTERSTITIAL;

                // Starts the activity with a one-item list holding the loaded config and with the
                // chosen layout's enum name.
                InHouseAdActivity.start(activity, type, i, Collections.singletonList(config)
                        , random.name(), null);
                return;
            }
            default: {
                // The ad is shown only when MBridge reports it ready; otherwise the wrapper, if
                // present, gets an error.
                if (!((MBNewInterstitialHandler) this.adInstance).isReady()) {

                    v4.AdError2 error = new v4.AdError2("MBNewInterstitialHandler not ready.");

                    InterstitialAdWrapper interstitialAdWrapper = this.adCallback;
                    if (interstitialAdWrapper != null) {
                        interstitialAdWrapper.notifyError(error);
                    }

                } else {
                    ((MBNewInterstitialHandler) this.adInstance).show();
                }

                return;
            }
        }
    }

    @Override
    public final void onAdsLoaded(java.util.List ads) {
        // Only the first loaded ad is used; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        adInstance = new AdHolder((AppResult) ads.get(0));
        adCallback = (InterstitialAdWrapper) loadCallback.onSuccess(this);
    }

    @Override
    public final void onAdsFailed(String message) {
        loadCallback.onError(new v4.AdError2(message));
    }
}
