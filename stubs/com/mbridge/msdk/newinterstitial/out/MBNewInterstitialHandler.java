// Stand-in for the Mintegral SDK (an ad service): loads nothing, answers no fill.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.MBridgeIds;

public class MBNewInterstitialHandler {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    final MBridgeIds ids;
    NewInterstitialListener listener;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Only posts a load failure to the listener; the real handler requests an ad.
     */
    public void load() {
        final NewInterstitialListener l = listener;
        if (l == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                l.onResourceLoadFail(ids, "no fill");
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }
}
