// Stand-in for the AdColony SDK (an ad service): loads nothing, answers no fill.
package com.adcolony.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * Both request methods always post onRequestNotFilled to the main thread in this stub, whereas
 * AdColony itself requests ads that can fill.
 */
public class AdColony {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean configure(Activity activity, String appId) {
        return appId != null && !appId.isEmpty();
    }

    public static boolean configure(Application application, String appId) {
        return appId != null && !appId.isEmpty();
    }

    public static boolean requestAdView(final String zoneId, final AdColonyAdViewListener listener, AdColonyAdSize size, AdColonyAdOptions options) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestNotFilled(new AdColonyZone(zoneId));
            }
        });
        return true;
    }

    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size) {
        return requestAdView(zoneId, listener, size, null);
    }

    public static boolean requestInterstitial(final String zoneId, final AdColonyInterstitialListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestNotFilled(new AdColonyZone(zoneId));
            }
        });
        return true;
    }
}
