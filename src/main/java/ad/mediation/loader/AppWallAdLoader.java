/*
 * Loads an app wall ad by trying a placement's network entries one after another until an adapter
 * reports success. Once mediation initialization succeeds, it looks up the placement for adUnitId
 * and copies its entries into adNetworks. loadNextNetwork consumes that list from the front and
 * hands each request to the network's adapter, with this loader as the result callback. A load
 * error is logged and followed by a MainThreadTask run on the main thread, and a success is
 * wrapped in AppWallAdWrapper and posted onward through the main handler. Every failure path ends
 * in listener.callback.onLoadFailed(), which receives no message.
 */
package ad.mediation.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import adcallback.AdLoadCallback;
import adinstance.AppWallAd;
import model.NetworkKey;
import adunit.AdNetworkEntry;
import model.Placement;
import callback.ResultCallback;
import com.applovin.impl.sdk.g0_2;
import com.garterix.ads.mediation.MediationAd;
import com.garterix.ads.mediation.adapter.NetworkAdapter;
import ads.loader.MediationAdLoader;
import mediation.InitializeCallback;
import request.AppWallAdRequest;
import v2.MainThreadTask;
import v4.AdError2;

import java.util.ArrayList;
import java.util.List;

public final class AppWallAdLoader implements InitializeCallback, ResultCallback {

    /**
     * Bound to the main looper, so tasks posted here run on the UI thread whichever thread the
     * adapter calls back on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final String adUnitId;
    public final Context context;
    public final MediationAdLoader listener;

    /**
     * Entries still to try; it stays null until initialization succeeds and shrinks by one on each
     * loadNextNetwork call.
     */
    public ArrayList adNetworks;
    /**
     * Adapter of the network being tried; it is cleared at the start of each step and stays null
     * when a network has no adapter.
     */
    public NetworkAdapter currentAdapter;

    public AppWallAdLoader(Context context, String adUnitId, MediationAdLoader listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void onInitializeSuccess() {
        Placement placement = MediationAd.instance.findPlacement(adUnitId);
        if (placement == null) {
            if (listener != null) {
                // the message is built but not passed on
                new StringBuilder("No AdUnit found with adUnitId = ").append(adUnitId);
                int mode = listener.mode;
                AdLoadCallback callback = listener.callback;
                // Whatever listener.mode holds, the result is the same onLoadFailed call.
                switch (mode) {
                    case 0:
                        callback.onLoadFailed();
                        break;
                    default:
                        callback.onLoadFailed();
                        break;
                }
            }
            return;
        }

        List<AdNetworkEntry> networks = placement.entries;
        if (networks.isEmpty()) {
            if (listener != null) {
                // the message is built but not passed on
                new StringBuilder("AdUnit empty with adUnitId = ").append(adUnitId);
                int mode = listener.mode;
                AdLoadCallback callback = listener.callback;
                switch (mode) {
                    case 0:
                        callback.onLoadFailed();
                        break;
                    default:
                        callback.onLoadFailed();
                        break;
                }
            }
            return;
        }

        // This is a copy, so removing tried entries leaves the placement's own list intact.
        this.adNetworks = new ArrayList<>(networks);
        loadNextNetwork();
    }

    @Override
    public void onInitializeFail() {
        if (listener != null) {
            int mode = listener.mode;
            AdLoadCallback callback = listener.callback;
            switch (mode) {
                case 0:
                    callback.onLoadFailed();
                    break;
                default:
                    callback.onLoadFailed();
                    break;
            }
        }
    }

    @Override
    public void onError(AdError2 error) {
        Log.w("MediationAd", "[AppWallAd] Load Ad Fail " + (String) error.message);
        Runnable task = new MainThreadTask(this, 18);
        // run the follow-up on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public void loadNextNetwork() {
        this.currentAdapter = null;
        // Running out of entries, or never having any, ends the load as a failure.
        if (adNetworks == null || adNetworks.isEmpty()) {
            if (listener != null) {
                int mode = listener.mode;
                AdLoadCallback callback = listener.callback;
                switch (mode) {
                    case 0:
                        callback.onLoadFailed();
                        break;
                    default:
                        callback.onLoadFailed();
                        break;
                }
            }
            return;
        }

        // Removing the head makes each call advance. With entries [A, B] where A has no adapter,
        // the first call drops A, logs, and recurses straight into B.
        AdNetworkEntry entry = (AdNetworkEntry) this.adNetworks.remove(0);
        NetworkKey network = entry.network;
        this.currentAdapter = network.findAdapter();
        if (this.currentAdapter == null) {
            Log.w("MediationAd", "[AppWallAd] Not found Adapter for network = " + network.name());
            loadNextNetwork();
            return;
        }

        Log.w("MediationAd", "[AppWallAd] Start load ad for network = " + network.name());
        AppWallAdRequest params = new AppWallAdRequest(context, entry.placementId);
        this.currentAdapter.loadAppWallAd(params, this);
    }

    @Override
    public Object onSuccess(Object ad) {
        AppWallAd appWallAd = (AppWallAd) ad;
        Log.w("MediationAd", "[AppWallAd] Load Ad Success!!!");
        AppWallAdWrapper wrapper = new AppWallAdWrapper(appWallAd);

        // post always queues, so the wrapper is delivered on a later main-loop turn even when this
        // runs on the main thread; onError, by contrast, may run its task inline.
        Runnable task = new g0_2(29, this, wrapper);
        mainHandler.post(task);

        // The same wrapper is also returned to the adapter that called onSuccess.
        return wrapper;
    }
}
