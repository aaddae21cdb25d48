package config;

import android.content.Context;

import com.garterix.ads.mediation.adapter.NetworkConfig;

import request.AdRequestInfo;

/**
 * Request for one app open ad from one network.
 */
public class AppOpenAdRequest extends AdRequestInfo {
    public AppOpenAdRequest(Context context, String placementId, NetworkConfig config) {
        super(context, placementId, config);
    }
}
