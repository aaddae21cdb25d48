// Stand-in for the Meta Audience Network SDK (an ad service): loads nothing, answers no fill.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public Params mConstructorParams;
    public Api mMediaViewApi;
    public Object mAdComponentViewApi;

    public MediaView(Context context) {
        super(context);
        this.mConstructorParams = new Params(context);
    }

    public void attachAdComponentViewApi(Object api) {
        this.mAdComponentViewApi = api;
    }

    /** What the view was made with. */
    public static class Params {
        public final Context context;

        public Params(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return this.context;
        }
    }

    /** The SDK's side of the view: with no SDK it shows nothing. */
    public static class Api {
        public void initialize(Params params, MediaView view) {
        }
    }
}
