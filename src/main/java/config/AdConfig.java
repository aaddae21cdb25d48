package config;

import android.content.Context;

import com.garterix.ads.mediation.adapter.NetworkConfig;

import request.AdRequestInfo;

/**
 * Request for one interstitial from one network.
 */
public class AdConfig extends AdRequestInfo {
    public AdConfig(Context context, String placementId, NetworkConfig config) {
        super(context, placementId, config);
    }
}
