package config;

import android.content.Context;

import com.garterix.ads.mediation.adapter.NetworkConfig;

import request.AdRequestInfo;

/**
 * Request for one rewarded ad from one network.
 */
public class RewardedAdConfig extends AdRequestInfo {
    public RewardedAdConfig(Context context, String placementId, NetworkConfig config) {
        super(context, placementId, config);
    }
}
