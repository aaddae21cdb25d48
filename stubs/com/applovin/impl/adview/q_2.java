// Stand-in for an internal part of the AppLovin SDK (an ad service): does nothing here.
package com.applovin.impl.adview;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class q_2 {
    public static void a(q_2 adView, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
    }
}
