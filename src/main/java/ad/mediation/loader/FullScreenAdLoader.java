/*
 * Loads either an app open ad or an interstitial through one shared waterfall; mode chooses which
 * listener, request type and adapter call each step uses. loadAd checks adUnitId and queues the
 * loader with MediationAd. After initialization succeeds, the placement's entries are copied into
 * adNetworks, and loadNextNetwork tries them in order, destroying the previous adapter before
 * asking the next one. A load error is logged and a follow-up MainThreadTask runs on the main
 * thread; a success is wrapped and handed to the listener through a task posted to the main
 * handler. The listener must be of the type the mode expects, since each path casts it.
 */
package ad.mediation.loader;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import adinstance.AdDisplayer;
import adinstance.AdPresenter;
import model.NetworkKey;
import adunit.AdNetworkEntry;
import model.Placement;
import callback.ResultCallback;
import com.applovin.impl.sdk.g0_2;
import com.garterix.ads.mediation.MediationAd;
import com.garterix.ads.mediation.adapter.NetworkAdapter;
import com.garterix.ads.mediation.adapter.NetworkConfig;
import listeners.AdLoadListener;
import listeners.AppOpenLoadListener;
import listeners.InterstitialLoadListener;
import mediation.InitializeCallback;
import config.AdConfig;
import config.AppOpenAdRequest;
import v2.MainThreadTask;
import v4.AdError2;

import java.util.ArrayList;
import java.util.List;

public final class FullScreenAdLoader implements InitializeCallback, ResultCallback {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final String adUnitId;
    public final Context context;
    // 0: app open ad, 1: interstitial ad
    public int mode;
    /**
     * Each constructor sets this to null, so every request built in loadNextNetwork carries a null
     * config.
     */
    public final NetworkConfig adapterConfig;
    /**
     * Held as the common listener type and cast per mode: AppOpenLoadListener in mode 0,
     * InterstitialLoadListener in mode 1, including in notifyFailure and in AdLoadTask type 0.
     */
    public final AdLoadListener listener;

    /**
     * Entries still to try; null until initialization succeeds, and each loadNextNetwork call
     * removes the first one.
     */
    public ArrayList adNetworks;
    public NetworkAdapter currentAdapter;

    /**
     * Both short constructors pass 0 on; the mode comes from which overload the listener type
     * selects, not from that int.
     */
    public FullScreenAdLoader(Application application, String adUnitId, AppOpenLoadListener listener) {
        this(application, adUnitId, listener, 0);
    }

    public FullScreenAdLoader(Context context, String adUnitId, InterstitialLoadListener listener) {
        this(context, adUnitId, listener, 0);
    }

    /**
     * An Application context with an AppOpenLoadListener gives mode 0.
     */
    public FullScreenAdLoader(Application application, String adUnitId, AppOpenLoadListener listener, int unused) {
        mode = 0;
        this.context = application;
        this.adUnitId = adUnitId;

        adapterConfig = null;
        this.listener = listener;
    }

    /**
     * Any Context with an InterstitialLoadListener gives mode 1.
     */
    public FullScreenAdLoader(Context context, String adUnitId, InterstitialLoadListener listener, int unused) {
        mode = 1;

        this.context = context;
        this.adUnitId = adUnitId;
        adapterConfig = null;
        this.listener = listener;
    }

    @Override
    public void onInitializeSuccess() {
        // Both branches do the same lookup and differ only in how errors reach the listener:
        // directly for app open, via notifyFailure for interstitials.
        switch (mode) {
            case 0:
                Placement appOpenPlacement = MediationAd.instance.findPlacement(adUnitId);
                if (appOpenPlacement == null) {
                    AppOpenLoadListener listener = (AppOpenLoadListener) this.listener;
                    if (listener != null) {
                        listener.onError(new AdError2("No AdUnit found with adUnitId = " + adUnitId));
                    }
                } else {
                    List<AdNetworkEntry> appOpenEntries = appOpenPlacement.entries;
                    if (appOpenEntries.isEmpty()) {
                        AppOpenLoadListener listener = (AppOpenLoadListener) this.listener;
                        if (listener != null) {
                            listener.onError(new AdError2("AdUnit empty with adUnitId = " + adUnitId));
                        }
                    } else {
                        // Copied so that removing tried entries does not change the placement's
                        // list.
                        adNetworks = new ArrayList<>(appOpenEntries);
                        loadNextNetwork();
                    }
                }
                return;
            default:
                Placement interstitialPlacement = MediationAd.instance.findPlacement(adUnitId);
                if (interstitialPlacement == null) {
                    notifyFailure(new AdError2("No AdUnit found with adUnitId = " + adUnitId));
                } else {
                    List<AdNetworkEntry> interstitialEntries = interstitialPlacement.entries;
                    if (interstitialEntries.isEmpty()) {
                        notifyFailure(new AdError2("AdUnit empty with adUnitId = " + adUnitId));
                    } else {
                        adNetworks = new ArrayList<>(interstitialEntries);
                        loadNextNetwork();
                    }
                }
                return;
        }
    }

    @Override
    public void onInitializeFail() {
        switch (mode) {
            case 0:
                AppOpenLoadListener adError = (AppOpenLoadListener) listener;
                if (adError != null) {
                    adError.onError(new AdError2("MediationAd onInitializeFail!"));
                }
                return;
            default:
                notifyFailure(new AdError2("MediationAd onInitializeFail!"));
                return;
        }
    }

    /**
     * Alias for loadAd.
     */
    public void load() {
        loadAd();
    }

    public void loadAd() {
        switch (mode) {
            case 0:
                // Null and empty ids both fail here, and nothing is queued.
                if (TextUtils.isEmpty(adUnitId)) {
                    AppOpenLoadListener listener = (AppOpenLoadListener) this.listener;
                    if (listener != null) {
                        listener.onError(new AdError2("Please set adUnitId"));
                    }
                } else {
                    MediationAd.instance.addTask(this);
                }
                return;
            default:
                if (TextUtils.isEmpty(adUnitId)) {
                    notifyFailure(new AdError2("Please set adUnitId"));
                } else {
                    MediationAd.instance.addTask(this);
                }
                return;
        }
    }

    public void loadNextNetwork() {
        switch (mode) {
            case 0: {
                if (currentAdapter != null) {
                    currentAdapter.destroy();
                }
                currentAdapter = null;
                // An exhausted or never-filled list ends the load with this error. With three
                // entries whose networks have no adapter, the calls recurse three times and the
                // fourth finds the list empty.
                if (adNetworks == null || adNetworks.isEmpty()) {
                    AppOpenLoadListener listener = (AppOpenLoadListener) this.listener;
                    if (listener != null) {
                        listener.onError(new AdError2("[AppOpenAd] Load all AdNetwork but not found Ad."));
                    }
                    return;
                }

                // Removing the head guarantees progress, so the recursion below is at most as deep
                // as the list is long.
                AdNetworkEntry entry = (AdNetworkEntry) adNetworks.remove(0);
                NetworkKey network = entry.network;
                currentAdapter = network.findAdapter();

                if (currentAdapter == null) {
                    Log.w("MediationAd", "[AppOpenAd] Not found Adapter for network = " + network.name());
                    loadNextNetwork();
                    return;
                }
                Log.w("MediationAd", "[AppOpenAd] Start load ad for network = " + network.name());
                // App open requests use AppOpenAdRequest and loadAppOpenAd; the interstitial
                // branch below uses AdConfig and loadInterstitialAd with the same placement id and
                // config.
                AppOpenAdRequest params = new AppOpenAdRequest(context, entry.placementId, adapterConfig);
                currentAdapter.loadAppOpenAd(params, this);
                return;
            }
            default: {
                if (currentAdapter != null) {
                    currentAdapter.destroy();
                }
                currentAdapter = null;
                if (adNetworks == null || adNetworks.isEmpty()) {
                    notifyFailure(new AdError2("[InterstitialAd] Load all AdNetwork but not found Ad."));
                    return;
                }

                AdNetworkEntry entry = (AdNetworkEntry) adNetworks.remove(0);
                NetworkKey network = entry.network;
                currentAdapter = network.findAdapter();
                if (currentAdapter == null) {
                    Log.w("MediationAd", "[InterstitialAd] Not found Adapter for network = " + network.name());
                    loadNextNetwork();
                    return;
                }

                Log.w("MediationAd", "[InterstitialAd] Start load ad for network = " + network.name());
                AdConfig params = new AdConfig(context, entry.placementId, adapterConfig);
                currentAdapter.loadInterstitialAd(params, this);
                return;
            }
        }
    }

    @Override
    public void onError(AdError2 error) {
        switch (mode) {
            case 0:
                Log.w("MediationAd", "[AppOpenAd] Load Ad Fail " + (String) error.message);
                // A different MainThreadTask kind is built for each mode and run through
                // runOnMainThread.
                runOnMainThread(new MainThreadTask(this, 17));
                return;
            default:
                Log.w("MediationAd", "[InterstitialAd] Load Ad Fail " + (String) error.message);
                runOnMainThread(new MainThreadTask(this, 19));
                return;
        }
    }

    public void notifyFailure(AdError2 error) {
        // Meaningful only in mode 1: the cast assumes an interstitial listener, and a null
        // listener drops the error.
        InterstitialLoadListener interstitialLoadListener = (InterstitialLoadListener) listener;
        if (interstitialLoadListener != null) {
            interstitialLoadListener.onError(error);
        }
    }
    /**
     * Runs the task inline when already on the main thread. On any other thread, including one
     * with no looper where myLooper() returns null, the task is posted to mainHandler.
     */
    public void runOnMainThread(Runnable task) {
        Handler handler = mainHandler;
        switch (mode) {
            case 0:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    task.run();
                } else {
                    handler.post(task);
                }
                return;
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    task.run();
                } else {
                    handler.post(task);
                }
                return;
        }
    }

    @Override
    public Object onSuccess(Object ad) {
        switch (mode) {
            case 0:
                Log.w("MediationAd", "[AppOpenAd] Load Ad Success!!!");
                AppOpenAdWrapper appOpenAdWrapper = new AppOpenAdWrapper((AdDisplayer) ad);

                // Posting always queues, so when onSuccess runs on the main thread the wrapper is
                // returned to the adapter before the listener hears of it.
                Runnable appOpenLoad = new g0_2(28, this, appOpenAdWrapper);
                mainHandler.post(appOpenLoad);

                return appOpenAdWrapper;
            default:
                Log.w("MediationAd", "[InterstitialAd] Load Ad Success!!!");
                InterstitialAdWrapper interstitialAdWrapper = new InterstitialAdWrapper((AdPresenter) ad);
                // AdLoadTask type 0 later passes this wrapper to the InterstitialLoadListener's
                // onAdLoaded if a listener is set.
                mainHandler.post(new AdLoadTask(0, this, interstitialAdWrapper));
                return interstitialAdWrapper;
        }
    }
}
