// Stand-in for the AppLovin MAX SDK (an ad service): loads nothing, answers no fill.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

/** The no-fill answer that every load of this stand-in gives, on the main thread. */
final class NoFill implements MaxError {
    @Override
    public int getCode() {
        return NO_FILL;
    }

    @Override
    public String getMessage() {
        return "No Fill";
    }

    static void post(final com.applovin.mediation.MaxAdListener listener, final String adUnitId) {
        if (listener == null) {
            return;
        }
        AppLovinSdk.MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoadFailed(adUnitId, new NoFill());
            }
        });
    }
}
