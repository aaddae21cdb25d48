// Stand-in for the Google Mobile Ads SDK (an ad service): loads nothing, answers no fill.
package com.google.android.gms.ads;

public interface MuteThisAdListener {
    void onAdMuted();
}
