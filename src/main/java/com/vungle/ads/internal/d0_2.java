package com.vungle.ads.internal;

import android.view.View;

/**
 * Told when an ad view has been seen.
 */
public interface d0_2 {
    void onImpression(View view);
}
