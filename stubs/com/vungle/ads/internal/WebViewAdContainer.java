// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads.internal;

import android.content.Context;
import android.widget.FrameLayout;

public class WebViewAdContainer extends FrameLayout {
    public WebViewAdContainer(Context context) {
        super(context);
    }
}
