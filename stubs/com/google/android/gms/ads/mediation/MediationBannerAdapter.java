// Stand-in for the Google Mobile Ads SDK (an ad service): loads nothing, answers no fill.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdapter {
}
