package request;

import android.content.Context;

/**
 * Request for one app wall from one network: only the context and the network's placement id.
 */
public class AppWallAdRequest extends AdRequestInfo {
    public AppWallAdRequest(Context context, String placementId) {
        super(context, placementId, null);
    }
}
