/*
 * Runs one of many small deferred actions so that each can travel as a single Runnable and be
 * posted to a handler. An int type picks the action and two untyped arguments feed it. run() casts
 * first and second to the types that case expects, then forwards a callback, shows or loads an ad,
 * or calls a static helper. FullScreenAdLoader.onSuccess posts type 0 to the main handler to
 * deliver a loaded interstitial. Caller and type must agree: a mismatched argument pair fails with
 * ClassCastException when the task runs, not when it is built.
 */
package ad.mediation.loader;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebView;

import androidx.core.util.Consumer;

import adlist.AdsCallback;
import ads.RewardedManager;
import app.appopen.AppOpenAdManager;
import app.appopen.LoadingDialog;
import com.fenreria.sdk.r2_2;
import com.applovin.exoplayer2.b.d0_2;
import com.garterix.inhouse.youtubeplayer.YoutubeWebView;
import com.vungle.ads.a1_2;
import com.vungle.ads.internal.ui.l_2;
import com.vungle.ads.internal.v0_2;
import com.vungle.ads.k3_2;
import com.vungle.ads.n0_2;
import com.vungle.ads.n1_2;
import com.vungle.ads.q0_2;
import com.vungle.ads.r0_2;
import com.vungle.ads.s1_2;
import listeners.InterstitialLoadListener;
import app.notification.NotificationParams;
import settings.SettingsStore;
import youtube.PlayerState;
import youtube.YoutubeHolder;
import youtube.YoutubePlayerListener;

import java.io.Serializable;
import java.util.List;

public final class AdLoadTask implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 14 each have their own case, and any other value,
     * negative ones included, falls to the default.
     */
    public final int type;
    /**
     * Both arguments are stored untyped and cast only inside run(), so the constructor accepts any
     * pair.
     */
    public final Object first;
    public final Object second;

    public AdLoadTask(int type, Object a, Object b) {
        this.type = type;
        this.first = a;
        this.second = b;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                FullScreenAdLoader loader = (FullScreenAdLoader) first;
                InterstitialAdWrapper wrapper = (InterstitialAdWrapper) second;
                // The loader keeps its listener as a general type, and this cast assumes the
                // loader was built for interstitials. With a null listener the loaded ad is
                // dropped.
                InterstitialLoadListener listener = (InterstitialLoadListener) loader.listener;
                if (listener != null) {
                    listener.onAdLoaded(wrapper);
                }
                break;
            case 1:
                AppOpenAdManager manager = (AppOpenAdManager) this.first;
                Activity activity = (Activity) this.second;
                manager.getClass();

                // Only the show branch below passes this object on, inside the d0_2 callback.
                NotificationParams internalCallback = new NotificationParams(manager, 13);

                // There are three outcomes: an ad already on screen is left alone, a missing ad
                // triggers a load instead of a show, and an available ad is shown behind a loading
                // dialog.
                if (manager.isShowingAd) {
                    Log.d("AppOpenAdManager", "The app open ad is already showing.");
                } else if (!manager.isAdAvailable()) {
                    Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                    manager.loadAd();
                } else {
                    Log.d("AppOpenAdManager", "Will show ad.");
                    // The flag is set before the dialog appears, so a second run of this task
                    // while the dialog is up takes the already-showing branch instead of showing
                    // again.
                    manager.isShowingAd = true;

                    d0_2 callback = new d0_2(manager, internalCallback, activity, 18);
                    LoadingDialog dialog = new LoadingDialog(activity, callback);
                    dialog.show();
                }
                break;
            case 2:
                RewardedManager rMgr = (RewardedManager) this.first;
                RewardedManager instance = RewardedManager.instance;
                rMgr.loadIfNeeded();
                break;
            case 3:
                RewardedManager rewardedManager = (RewardedManager) this.first;
                RewardedManager instance2 = RewardedManager.instance;
                rewardedManager.getClass();
                break;
            case 4:
                com.fenreria.sdk.PendingTask task = (com.fenreria.sdk.PendingTask) this.first;
                List list = (List) this.second;
                ((AdsCallback) task.primary).onAdsReady(list);
                break;
            case 5:
                com.fenreria.sdk.PendingTask errTask = (com.fenreria.sdk.PendingTask) this.first;
                String errMsg = (String) this.second;
                ((AdsCallback) errTask.primary).onError(errMsg);
                break;
            case 6:
                YoutubeWebView webView = (YoutubeWebView) this.first;
                PlayerState state = (PlayerState) this.second;
                YoutubePlayerListener pListener = webView.listener;
                // The web view's listener may be unset, and then the state change is dropped; case
                // 7 guards its prepared event the same way.
                if (pListener != null) {
                    pListener.onPlayerStateChanged(state);
                }
                break;
            case 7:
                YoutubeHolder holder = (YoutubeHolder) this.first;
                YoutubeWebView wv = holder.webView;
                YoutubePlayerListener listener2 = wv.listener;
                if (listener2 != null) {
                    listener2.onPrepared();
                }
                break;
            case 8:
                // Cases 8 to 12, 14 and the default only pass both arguments to a static helper of
                // the type named in the cast.
                n0_2.a((n0_2) this.first, (k3_2) this.second);
                break;
            case 9:
                q0_2.a((r0_2) this.first, (k3_2) this.second);
                break;
            case 10:
                n1_2.b((s1_2) this.first, (k3_2) this.second);
                break;
            case 11:
                v0_2.a((a1_2) this.first, (k3_2) this.second);
                break;
            case 12:
                com.vungle.ads.internal.load.h_2.a((com.vungle.ads.internal.load.h_2) this.first,
                        (com.vungle.ads.internal.load.a_2) this.second);
                break;
            case 13:
                SettingsStore store = (SettingsStore) this.first;
                // The second argument must be Serializable, otherwise the cast throws before the
                // store is touched.
                Serializable settings = (Serializable) this.second;
                SettingsStore.setSettings(store, settings);
                break;
            case 14:
                com.vungle.ads.internal.platform.b_2.a((com.vungle.ads.internal.platform.b_2) this.first,
                        (Consumer) this.second);
                break;
            default:
                l_2.b((l_2) this.first, (WebView) this.second);
                break;
        }
    }
}
