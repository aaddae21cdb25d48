package com.fenreria.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.nativead.ImpressionView;
import app.nativead.NativeAdFetcher;
import app.nativead.NativeAdLoader;
import app.nativead.NativeClickHandler;

import java.util.List;

/**
 * The view a native ad of the ad SDK is shown in. A click on any of its clickable views (or on its
 * media view) goes to clickListener, which reports it for the bound loader's ad.
 */
public class NativeAdView extends ImpressionView {
    public NativeAdLoader adLoader;
    public MediaView mediaView;
    public View clickView;
    public final View.OnClickListener clickListener = new NativeClickHandler(this, 1);

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A click on the media view reaches this view's clickListener through its click target.
     */
    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
        if (mediaView != null) {
            mediaView.clickTarget = new NativeAdFetcher(this);
            mediaView.setOnClickListener(new NativeClickHandler(mediaView, 0));
        }
    }

    /**
     * The first of the views is the one reported as clicked when the media view is tapped.
     */
    public void setClickableViews(List views) {
        if (views == null) {
            return;
        }
        for (Object view : views) {
            ((View) view).setOnClickListener(this.clickListener);
            if (this.clickView == null) {
                this.clickView = (View) view;
            }
        }
    }

    public void bindAd(NativeAdLoader loader) {
        this.adLoader = loader;
    }

    @Override
    public void onImpressionStart() {
    }

    @Override
    public void onImpressionEnd() {
    }
}
