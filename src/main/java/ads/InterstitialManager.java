/*
 * Singleton that registers itself as the IronSource LevelPlay interstitial listener and turns each
 * SDK callback into a task posted to the main looper. loadIfNeeded starts a load only when
 * listeners exist and no ad is ready, sets state to 1 and schedules a 10-second timeout task.
 * onAdReady and onAdLoadFailed act only while state is still 1, moving it to 2 or 3. Show, click
 * and close events go to the single wrapper in listener, and a close leads to the next load.
 */
package ads;

import ad.mediation.loader.InterstitialAdWrapper;

import adinstance.AdPresenter;

import adrequest.InterstitialAd2;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InterstitialManager implements LevelPlayInterstitialListener {
    /**
     * Registered requests in a synchronized list; loops over it also hold this manager's monitor.
     */
    public final List listeners;
    public final Handler handler;
    /**
     * Load status: 0 before any load, 1 while a load is pending, 2 when ready, 3 after failure, 4
     * after timeout.
     */
    public int state;
    /**
     * Wrapper of the interstitial being shown; receives shown, clicked, closed and show-error
     * notifications.
     */
    public InterstitialAdWrapper listener;
    /**
     * Built during class initialization, so the first use of the class registers the SDK listener.
     */
    public static final InterstitialManager instance = new InterstitialManager();

    public InterstitialManager() {
        this.listeners = Collections.synchronizedList(new ArrayList());
        this.handler = new Handler(Looper.getMainLooper());
        IronSource.setLevelPlayInterstitialListener(this);
    }

    public final synchronized boolean containsListener(InterstitialAd2 listener) {
        for (int i = 0; i < listeners.size(); i++) {
            // Compares by identity, so an equal but distinct object is not found.
            if ((InterstitialAd2) listeners.get(i) == listener) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        this.handler.post(new InterstitialTask(this, 4));
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
        this.handler.post(new InterstitialTask(this, 0));
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        this.handler.post(new InterstitialErrorTask(this, ironSourceError, 1));
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
        this.handler.post(new InterstitialTask(this, 3));
    }

    public final void loadIfNeeded() {
        // Only waits for the lock; the checks below run without holding it.
        synchronized(this) {
        }
        if (!this.listeners.isEmpty()) {
            if (!IronSource.isInterstitialReady()) {
                this.state = 1;
                IronSource.loadInterstitial();
                // If state is still 1 after 10000 ms, InterstitialTask code 1 reports a timeout
                // failure and sets state to 4.
                this.handler.postDelayed(new InterstitialTask(this, 1), 10000L);
                return;
            }
        }
    }

    @Override
    public final void onAdLoadFailed(IronSourceError error) {
        // Failures outside a pending load are dropped, so a late SDK result after a timeout or
        // success changes nothing.
        if (this.state != 1) {
            return;
        }

        this.state = 3;
        this.handler.post(new InterstitialErrorTask(this, error, 0));
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // Same guard as for failures: only the first result of a pending load counts.
        if (this.state != 1) {
            return;
        }

        this.state = 2;
        this.handler.post(new InterstitialTask(this, 2));
    }

    public final synchronized void removeListener(AdPresenter listener) {
        int position = -1;
        for (int i = 0; i < this.listeners.size(); i++) {
            var service = this.listeners.get(i);
            // Identity match; only the first occurrence is removed.
            if (service == listener) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            this.listeners.remove(position);
        }
    }
}
