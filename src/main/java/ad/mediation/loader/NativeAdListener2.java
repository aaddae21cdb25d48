/*
 * Loads one native ad through the mediation. The static load checks the ad unit id and queues the
 * loader as a task with MediationAd. Once the mediation has initialized, onInitializeSuccess
 * copies the placement's entries into adNetworks, and loadNextNetwork tries them from the front,
 * one adapter at a time. Each adapter answers through onSuccess or onError, and an error posts the
 * next attempt to the main handler. Every result reaches the AdCallback through mainHandler posts.
 */
package ad.mediation.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import ads.AdCallback;

import adunit.AdNetworkEntry;

import callback.ResultCallback;

import com.garterix.ads.mediation.MediationAd;
import com.garterix.ads.mediation.adapter.NetworkAdapter;
import com.garterix.ads.mediation.adapter.NetworkConfig;

import config.NativeAdConfig;

import java.util.ArrayList;
import java.util.List;

import mediation.InitializeCallback;

import model.Placement;

import v4.AdError2;

/**
 * Loads a native ad of an ad unit by trying the unit's network entries in order; the first fill
 * (a ViewFactory) or the last error goes to the callback on the main thread.
 */
public final class NativeAdListener2 implements InitializeCallback, ResultCallback {
    /**
     * Bound to the main looper, so the callback and each retry run on the UI thread, whatever
     * thread an adapter answers on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final String adUnitId;
    public final NetworkConfig config;
    public final AdCallback callback;
    /**
     * The entries not yet tried; remove(0) consumes them in placement order.
     */
    public ArrayList adNetworks;
    /**
     * The adapter of the network now loading, or null between attempts.
     */
    public NetworkAdapter currentAdapter;

    public NativeAdListener2(Context context, String adUnitId, NetworkConfig config, AdCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.config = config;
        this.callback = callback;
    }

    public static void load(Context context, String adUnitId, NetworkConfig config, AdCallback callback) {
        NativeAdListener2 loader = new NativeAdListener2(context, adUnitId, config, callback);
        // A null or empty id fails without queueing a task, so the mediation is never asked.
        if (TextUtils.isEmpty(adUnitId)) {
            loader.fail(new AdError2("Please set adUnitId"));
            return;
        }
        MediationAd.instance.addTask(loader);
    }

    @Override
    public void onInitializeSuccess() {
        Placement placement = MediationAd.instance.findPlacement(this.adUnitId);
        if (placement == null) {
            fail(new AdError2("No AdUnit found with adUnitId = " + this.adUnitId));
            return;
        }
        List<AdNetworkEntry> entries = placement.entries;
        // A copy, so taking entries out leaves the placement's own list untouched.
        this.adNetworks = new ArrayList<>(entries);
        loadNextNetwork();
    }

    @Override
    public void onInitializeFail() {
        fail(new AdError2("MediationAd onInitializeFail!"));
    }

    public void loadNextNetwork() {
        // The previous network's adapter is destroyed before the next one is tried.
        if (this.currentAdapter != null) {
            this.currentAdapter.destroy();
        }
        this.currentAdapter = null;
        // With two entries that both error, the first two calls leave 1 and then 0 entries, and
        // the third call reports the not-found error.
        if (this.adNetworks == null || this.adNetworks.isEmpty()) {
            fail(new AdError2("[NativeAd] Load all AdNetwork but not found Ad."));
            return;
        }
        AdNetworkEntry entry = (AdNetworkEntry) this.adNetworks.remove(0);
        this.currentAdapter = entry.network.findAdapter();
        // A network with no adapter is skipped by recursing, which goes at most as deep as the
        // entries that remain.
        if (this.currentAdapter == null) {
            Log.w("MediationAd", "[NativeAd] Not found Adapter for network = " + entry.network.name());
            loadNextNetwork();
            return;
        }
        this.currentAdapter.loadNativeAd(new NativeAdConfig(this.context, entry.placementId, this.config), this);
    }

    @Override
    public Object onSuccess(final Object ad) {
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                NativeAdListener2.this.callback.onAdLoaded(ad);
            }
        });
        return ad;
    }

    @Override
    public void onError(AdError2 error) {
        Log.w("MediationAd", "[NativeAd] Load Ad Fail " + error.message);
        // Posting rather than calling directly starts the next network on the main thread, after
        // the adapter's error callback has returned.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                NativeAdListener2.this.loadNextNetwork();
            }
        });
    }

    public void fail(final AdError2 error) {
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                NativeAdListener2.this.callback.onAdFailed(error);
            }
        });
    }
}
