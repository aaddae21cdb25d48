package app.appopen;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.eltefen.viruscleaner.BaseApplication;

import ad.mediation.loader.AppOpenAdWrapper;
import ad.mediation.loader.FullScreenAdLoader;

import app.callback.CallbackDispatcher;

import app.debug.EnumNames;

import app.lifecycle.AppLifecycleListener;
import app.lifecycle.AppLifecycleObserver;

/**
 * App-open ad manager: loads app-open ads and tracks whether a fresh one is ready.
 */
public final class AppOpenAdManager implements AppLifecycleListener {

    public static AppOpenAdManager instance;

    // ── State ────────────────────────────────────────────────────────────────
    public AppOpenAdWrapper ad          = null;
    public boolean          isLoadingAd     = false;
    public boolean          isShowingAd     = false;
    public long             loadTime        = 0L;

    // ── Known ad SDK activity class-name prefixes ────────────────────────────
    public static final String[] AD_PACKAGE_PREFIXES = {
        "com.android.library.admatrix",
        "com.google.android.gms.ads",
        "com.facebook.ads",
        "com.applovin.",
        "com.fenreria.sdk.rewardedvideo",
        "com.mbridge.msdk",
        "com.ironsource.sdk",
        "com.bytedance.sdk.openadsdk.activity",
        "com.vungle.warren",
        "com.vungle.ads",
        "com.garterix.inhouse.activity",
        "com.adcolony.sdk"
    };

    /**
     * Returns {@code true} if {@code activity} belongs to a known ad SDK.
     */
    public static boolean isAdActivity(Activity activity) {
        final String className = activity.getClass().getName();
        for (final String prefix : AD_PACKAGE_PREFIXES) {
            if (className.startsWith(prefix)) return true;
        }
        return false;
    }

    public final Application application;
    public final String      appId;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Set to {@code false} to stop loading app-open ads and treat none as available. */
    public boolean appOpenEnabled = true;

    // ── Constructor ──────────────────────────────────────────────────────────
    public AppOpenAdManager(BaseApplication baseApplication) {
        this.application = baseApplication;
        this.appId = "YOUR_APP_OPEN_AD_UNIT_ID";

        AppLifecycleObserver observer = new AppLifecycleObserver(baseApplication);
        observer.listener = this;
    }

    /**
     * Starts loading an app-open ad unless one is already loading, a fresh one is
     * available, or ads are disabled.
     */
    public final void loadAd() {
        if (isLoadingAd || isAdAvailable() || !appOpenEnabled) return;
        isLoadingAd = true;

        CallbackDispatcher callback = new CallbackDispatcher(this, 9);
        new FullScreenAdLoader(application, appId, callback).load();
    }

    // ── Helpers ──────────────────────────────────────────────────────────────

    /**
     * Returns {@code true} when a loaded ad exists, was loaded less than
     * 4 hours ago, and {@link #appOpenEnabled} is set.
     */
    public final boolean isAdAvailable() {
        return ad != null && (EnumNames.currentTime() - loadTime) < 4L * 3_600_000 && appOpenEnabled;
    }
}
