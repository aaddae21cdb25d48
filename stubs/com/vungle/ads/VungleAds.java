// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads;

import android.content.Context;

import com.vungle.ads.internal.util.ThreadUtil;

public class VungleAds {
    static boolean initialized;

    public static void init(Context context, String appId, final a1_2 listener) {
        ThreadUtil.MAIN.post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                listener.onSuccess();
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
