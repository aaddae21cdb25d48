// Stand-in for the Meta Audience Network SDK's loader of its implementation (an ad service): there is none, so the views it makes show nothing.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.MediaView;

public final class DynamicLoaderFactory {

    public static DynamicLoaderFactory makeLoader(Context context) {
        return new DynamicLoaderFactory();
    }

    public MediaView.Api createMediaViewApi() {
        return new MediaView.Api();
    }
}
