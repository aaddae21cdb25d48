// Stand-in for the Google Mobile Ads SDK (an ad service): loads nothing, answers no fill.
package com.google.ads.mediation.adcolony;

public class AdColonyMediationAdapter {
    public static final String TAG = "AdColonyMediationAdapter";
}
