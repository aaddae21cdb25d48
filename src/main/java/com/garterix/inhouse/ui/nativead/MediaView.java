package com.garterix.inhouse.ui.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.model3.AppResult;

import app.strings.MediaClickListener;

/**
 * The media area of an in-house native ad; a tap on one of its images counts as a tap on it.
 */
public class MediaView extends FrameLayout implements MediaClickListener {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context) {
        this(context, null);
    }

    /**
     * Shows the ad's banner image, or its first image when it has no banner.
     */
    public void setNativeAd(AppResult ad) {
        String url = ad.bannerUrl;
        if ((url == null || url.isEmpty()) && ad.imageUrls != null && !ad.imageUrls.isEmpty()) {
            url = (String) ad.imageUrls.get(0);
        }
        removeAllViews();
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (url != null && !url.isEmpty()) {
            Glide.with(image).load(url).into(image);
        }
    }
}
