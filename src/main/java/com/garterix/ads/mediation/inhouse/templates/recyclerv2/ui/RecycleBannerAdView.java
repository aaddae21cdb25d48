/*
 * Banner RecycleAdView that keeps the base behaviour but makes detachLifecycleOwner final for any
 * subclass.
 */
package com.garterix.ads.mediation.inhouse.templates.recyclerv2.ui;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("ViewConstructor")
public class RecycleBannerAdView extends RecycleAdView {

    public RecycleBannerAdView(Context context) {
        super(context);
    }

    @Override
    public final void detachLifecycleOwner() {
        super.detachLifecycleOwner();
    }
}
