package config;

import android.content.Context;

import com.garterix.ads.mediation.adapter.AdSize2;
import com.garterix.ads.mediation.adapter.NetworkConfig;

import request.AdRequestInfo;

/**
 * Request for one banner of the given size from one network.
 */
public class BannerAdConfig extends AdRequestInfo {
    public final AdSize2 adSize;

    public BannerAdConfig(Context context, String placementId, NetworkConfig config, AdSize2 adSize) {
        super(context, placementId, config);
        this.adSize = adSize;
    }
}
