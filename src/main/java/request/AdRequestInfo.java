package request;

import android.content.Context;

import com.garterix.ads.mediation.adapter.NetworkConfig;

/**
 * One ad request to a network adapter: the context, the network's placement id and the ad unit's
 * network config.
 */
public class AdRequestInfo {
    public final Context context;
    public final String placementId;
    public final NetworkConfig config;

    public AdRequestInfo(Context context, String placementId, NetworkConfig config) {
        this.context = context;
        this.placementId = placementId;
        this.config = config;
    }
}
