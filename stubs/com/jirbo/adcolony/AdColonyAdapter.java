// Stand-in for the AdColony adapter of the Google Mobile Ads SDK (an ad service): holds the banner listener it hands to AdColony.
package com.jirbo.adcolony;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;

public class AdColonyAdapter implements MediationBannerAdapter {
    public AdColonyAdViewListener e = new AdColonyAdViewListener() {
        @Override
        public void onRequestFilled(AdColonyAdView ad) {
        }
    };
}
