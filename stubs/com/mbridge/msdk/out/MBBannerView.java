// Stand-in for the Mintegral SDK (an ad service): loads nothing, answers no fill.
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    MBridgeIds ids;
    BannerAdListener listener;

    public MBBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize size, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Only posts a load failure; the real banner requests an ad and shows it.
     */
    public void load() {
        final BannerAdListener l = listener;
        if (l == null) {
            return;
        }
        MBridgeSDKFactory.MAIN.post(new Runnable() {
            @Override
            public void run() {
                l.onLoadFailed(ids, MBridgeSDKFactory.NO_FILL);
            }
        });
    }

    public void release() {
    }
}
