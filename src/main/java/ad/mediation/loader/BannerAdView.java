/*
 * A frame that loads a banner by walking a placement's network entries in order and shows the
 * first ad view an adapter delivers. loadAd checks adUnitId and queues the view with MediationAd;
 * the initialization callbacks then either report an error or start loadNextNetwork.
 * loadNextNetwork destroys the previous adapter before asking the next network for a banner, with
 * this view as the callback. A successful load makes the ad view the only child, centred, and
 * calls onAdLoaded, while each failure reaches MediationAdListener.onAdError with a message. The
 * notify methods forward later ad events to the same listener and do nothing while it is null.
 */
package ad.mediation.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import adinstance.AdHolder;
import model.NetworkKey;
import adunit.AdNetworkEntry;
import model.Placement;
import callback.AdSession;
import callback.ResultCallback;
import com.garterix.ads.mediation.MediationAd;
import com.garterix.ads.mediation.adapter.AdSize2;
import com.garterix.ads.mediation.adapter.NetworkAdapter;
import com.garterix.ads.mediation.adapter.NetworkConfig;
import mediation.InitializeCallback;
import mediation.MediationAdListener;
import config.BannerAdConfig;
import v2.MainThreadTask;
import v4.AdError2;

import java.util.ArrayList;
import java.util.List;

public final class BannerAdView extends FrameLayout implements InitializeCallback, AdSession, ResultCallback {
    /**
     * Fixed at 0 by the static initializer at the end of the class.
     */
    public static final int DEFAULT_MODE;
    public String adUnitId;
    /**
     * Adaptive until setAdSize is called; the value is read again each time a network request is
     * built.
     */
    public AdSize2 adSize = AdSize2.ADAPTIVE;
    public MediationAdListener adListener;
    /**
     * Reset to null by every loadAd and copied into each BannerAdConfig.
     */
    public NetworkConfig adapterConfig;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Network entries not yet tried, consumed from the front.
     */
    public ArrayList adNetworks;
    public NetworkAdapter currentAdapter;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {this.adUnitId = adUnitId;}
    public void setAdSize(AdSize2 adSize2) {this.adSize = adSize2;}
    public void setAdListener(MediationAdListener adListener) {this.adListener = adListener;}

    @Override
    public void onInitializeSuccess() {
        Placement placement = MediationAd.instance.findPlacement(adUnitId);
        if (placement == null) {
            if (adListener != null) {
                adListener.onAdError(new AdError2("No AdUnit found with adUnitId = " + adUnitId));
            }
            return;
        }

        List<AdNetworkEntry> networks = placement.entries;
        if (networks.isEmpty()) {
            if (adListener != null) {
                adListener.onAdError(new AdError2("AdUnit empty with adUnitId = " + adUnitId));
            }
            return;
        }
        Log.w("dev.log", "[Banner] onInitializeSuccess");
        adNetworks = new ArrayList<>(networks);
        loadNextNetwork();
    }

    @Override
    public void onInitializeFail() {
        Log.w("dev.log", "[Banner] onInitializeFail");
        if (adListener != null) {
            adListener.onAdError(new AdError2("onInitializeFail"));
        }
    }

    public void loadAd() {
        adapterConfig = null;
        Log.w("dev.log", "[Banner] loadAd");
        // TextUtils.isEmpty is true for both null and an empty string, so either one fails here
        // without queueing the view.
        if (TextUtils.isEmpty(adUnitId)) {
            if (adListener != null) {
                adListener.onAdError(new AdError2("Please set adUnitId"));
            }
        } else {
            MediationAd.instance.addTask(this);
        }
    }

    public void loadNextNetwork() {
        // The adapter of the network that just failed is destroyed before the next one is chosen.
        if(currentAdapter != null) {
            currentAdapter.destroy();
        }
        currentAdapter = null;
        if (adNetworks == null || adNetworks.isEmpty()) {
            if (adListener != null) {
                adListener.onAdError(new AdError2("[Banner] Load all AdNetwork but not found Ad."));
            }
            return;
        }

        // Each call removes one entry, so skipping networks without an adapter by recursion ends
        // once the list is empty.
        AdNetworkEntry entry = (AdNetworkEntry) adNetworks.remove(0);
        NetworkKey network = entry.network;
        currentAdapter = network.findAdapter();
        if (currentAdapter == null) {
            Log.w("MediationAd", "[Banner] Not found Adapter for network = " + network.name());
            loadNextNetwork();
            return;
        }

        Log.w("MediationAd", "[Banner] Start load ad for network = " + network.name());
        final Context context = getContext();
        // Config and size are read now, so later setter calls affect only the next network
        // request.
        final NetworkConfig config = adapterConfig;
        final AdSize2 size = adSize;
        String placementId = entry.placementId;

        BannerAdConfig params = new BannerAdConfig(context, placementId, config, size);
        currentAdapter.loadBannerAd(params, this);
    }

    @Override
    public void onError(AdError2 error) {
        Log.w("MediationAd", "[Banner] Load Ad Fail " + (String) error.message);
        Runnable task = new MainThreadTask(this, 16);
        // run the follow-up on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public void notifyAdClosed() {
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    public void notifyAdOpened() {
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    public void notifyAdClicked() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    public void notifyAdImpression() {
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    @Override
    public Object onSuccess(Object ad) {
        AdHolder holder = (AdHolder) ad;
        Log.w("MediationAd", "[Banner] Load Ad Success!!!");

        View view = holder.getView();
        // The view is added only when it is not already the sole child. A reload that returns the
        // same view keeps the layout and still reports onAdLoaded.
        boolean add = (getChildCount() != 1) || (getChildAt(0) != view);
        if (add) {
            Log.w("MediationAd", "[Banner] Add new AdView!!!");
            this.removeAllViews();
            // -2 is WRAP_CONTENT for both width and height, and CENTER places the banner in the
            // middle of this frame.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            params.gravity = Gravity.CENTER;

            this.addView(view, params);
        }
        if (adListener != null) {
            adListener.onAdLoaded();
        }

        // The result handed back to the adapter is the container itself, not the holder.
        return this;
    }

    static {
        DEFAULT_MODE = 0;
    }
}
