// Stand-in for the Mintegral SDK (an ad service): loads nothing, answers no fill.
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class MBNativeHandler {
    NativeListener.NativeAdListener listener;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> map = new HashMap<>();
        map.put("placement_id", placementId);
        map.put("unit_id", unitId);
        return map;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports true yet only posts a load error to any listener; the real handler requests native
     * ads.
     */
    public boolean load() {
        final NativeListener.NativeAdListener l = listener;
        if (l != null) {
            MBridgeSDKFactory.MAIN.post(new Runnable() {
                @Override
                public void run() {
                    l.onAdLoadError(MBridgeSDKFactory.NO_FILL);
                }
            });
        }
        return true;
    }

    public void registerView(View view, Campaign campaign) {
    }

    public void release() {
    }
}
