// Stand-in for the Google Mobile Ads SDK (an ad service): loads nothing, answers no fill.
package com.google.ads.mediation.pangle;

public class PangleMediationAdapter {
    public static final String TAG = "PangleMediationAdapter";
}
