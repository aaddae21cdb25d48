/*
 * Native RecycleAdView that keeps the base behaviour but makes onResume, onPause and
 * detachLifecycleOwner final, so the pause and resume hooks stay empty in any subclass.
 */
package com.garterix.ads.mediation.inhouse.templates.recyclerv2.ui;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("ViewConstructor")
public class RecycleNativeAdView extends RecycleAdView {

    public static final int DEFAULT_TYPE = 0;


    public RecycleNativeAdView(Context context) {
        super(context);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void detachLifecycleOwner() {
        super.detachLifecycleOwner();
    }
}
