/*
 * Handles the end of the splash animation once. The first time shouldAnimate is false, and only if
 * the user has agreed to the policy, it loads a full-screen splash ad with a 5-second fallback
 * when online, or navigates on at once when offline. shouldAnimate is then set to true, so later
 * ends do nothing. The ad callback and the delayed timeout task are given the same AtomicBoolean
 * and the same continuation.
 */
package app.callback;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;

import adload.AdLoadCallback2;
import ad.mediation.loader.FullScreenAdLoader;
import com.eltefen.viruscleaner.activities.SplashActivity;
import app.billing2.BillingManager;
import connectivity.ConnectivityUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SplashAnimationListener implements Animation.AnimationListener {
    public final SplashActivity activity;

    public SplashAnimationListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (!this.activity.shouldAnimate) {
            // The policy flag defaults to false, so a user who never agreed stays on the splash
            // screen at this point.
            if (BillingManager.appInstance.getBoolean2("agree_policy", false)) {
                SplashActivity splashActivity = this.activity;
                androidx.core.view.inputmethod.a_2 proceed = new androidx.core.view.inputmethod.a_2(splashActivity, 12);
                boolean z = ConnectivityUtil.connected;
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                if (ConnectivityUtil.isConnected()) {
                    // Fallback that continues if the ad has not finished within 5 seconds
                    androidx.privacysandbox.ads.adservices.java.internal.a_2 timeoutTask = new androidx.privacysandbox.ads.adservices.java.internal.a_2(6, atomicBoolean, proceed);
                    // The 5000 ms fallback is posted on the main looper before the ad request, so
                    // the timer runs even if loading never reports back.
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.lifecycle.f_2(timeoutTask, 9), 5000);
                    AdLoadCallback2 adLoadCallback = new AdLoadCallback2(atomicBoolean, proceed, splashActivity, 7, 0);
                    Application application = splashActivity.getApplication();
                    FullScreenAdLoader fullScreenAdLoader = new FullScreenAdLoader(application, "YOUR_SPLASH_AD_UNIT_ID", adLoadCallback);
                    fullScreenAdLoader.loadAd();
                } else {
                    int i = SplashActivity.STABILITY;
                    splashActivity.navigateNext();
                }
            }
            // Set in every branch, including when the policy was not agreed.
            this.activity.shouldAnimate = true;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
