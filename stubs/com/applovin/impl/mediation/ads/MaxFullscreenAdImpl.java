// Stand-in for an internal part of the AppLovin SDK (an ad service): does nothing here.
package com.applovin.impl.mediation.ads;

import android.app.Activity;

public class MaxFullscreenAdImpl {
    public static void a(MaxFullscreenAdImpl ad, String placement, String customData, Activity activity) {
    }
}
