package config;

import android.content.Context;

import com.garterix.ads.mediation.adapter.NetworkConfig;

import request.AdRequestInfo;

/**
 * Request for one native ad from one network.
 */
public class NativeAdConfig extends AdRequestInfo {
    public NativeAdConfig(Context context, String placementId, NetworkConfig config) {
        super(context, placementId, config);
    }
}
