/*
 * Singleton that listens to IronSource LevelPlay rewarded video events and posts each one as a
 * task to the main looper. loadIfNeeded requests a video only when listeners exist and none is
 * available, sets state to 1 and schedules a 10-second timeout. onAdAvailable and onAdUnavailable
 * act only in state 1, moving it to 2 or 3. Clicks, opens and closes become RewardedTask codes,
 * while show failures and rewards go through AdLoadTask with codes 2 and 3.
 */
package ads;

import ad.mediation.loader.AdLoadTask;

import adrequest.AdState;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RewardedManager implements LevelPlayRewardedVideoListener {
    public final List listeners;
    public final Handler handler;
    /**
     * Load status, with the same values as the interstitial manager: 1 pending, 2 available, 3
     * unavailable, 4 timed out.
     */
    public int state;
    public static final RewardedManager instance = new RewardedManager();

    public RewardedManager() {
        this.listeners = Collections.synchronizedList(new ArrayList());
        this.handler = new Handler(Looper.getMainLooper());
        IronSource.setLevelPlayRewardedVideoListener(this);
    }

    public final synchronized boolean containsListener(AdState listener) {
        for(int i = 0; i < this.listeners.size(); ++i) {
            // Compares by identity, so only the very same object matches.
            if ((AdState)this.listeners.get(i) == listener) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
        // Availability reports outside a pending load are ignored and leave state unchanged.
        if(this.state != 1) {
            return;
        }
        this.state = 2;
        handler.post(new RewardedTask(this, 0));
    }

    @Override
    public final void onAdUnavailable() {
        if (this.state != 1) {
            return;
        }

        this.state = 3;
        this.handler.post(new RewardedTask(this, 2));
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
        this.handler.post(new RewardedTask(this, 1));
    }

    public final void loadIfNeeded() {
        // Only waits for the lock; the checks below run without holding it.
        synchronized(this) {
        }
        if (!this.listeners.isEmpty()) {
            if (!IronSource.isRewardedVideoAvailable()) {
                this.state = 1;
                IronSource.loadRewardedVideo();
                // After 10000 ms, RewardedTask code 3 treats a still-pending load as unavailable.
                this.handler.postDelayed(new RewardedTask(this, 3), 10000L);
                return;
            }
        }
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        this.handler.post(new AdLoadTask(2, this, ironSourceError));
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
        this.handler.post(new RewardedTask(this, 5));
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // A close leads to a new load through RewardedTask code 4.
        this.handler.post(new RewardedTask(this, 4));
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        this.handler.post(new AdLoadTask(3, this, placement));
    }
}
