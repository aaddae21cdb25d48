/*
 * A container that always holds at most one media child, which fills it. Drawables, URLs and new
 * ImageViews all end in setMediaView, which detaches the given view from any old parent and
 * replaces the current child. A URL is shown at once on a cache hit and otherwise handed to an
 * ImageLoadTask.
 */
package com.garterix.ads.mediation.adapter.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.TaskDispatcher;

import app.image.loader.ImageLoadTask;

public class MediaView extends FrameLayout {

    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The new id lets the ImageView be found after it is placed; it is returned so the caller can
     * load content into it.
     */
    public final ImageView createImageView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setId(View.generateViewId());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setMediaView(imageView);
        return imageView;
    }

    public void setMediaDrawable(Drawable drawable) {
        // A null drawable leaves the current child in place.
        if (drawable == null) {
            return;
        }

        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        imageView.setImageDrawable(drawable);
        setMediaView(imageView);
    }

    /**
     * A null URL leaves the current child in place. A cached drawable is shown synchronously; on a
     * miss, loading goes through an ImageLoadTask built with a TaskDispatcher on this view.
     */
    public void setMediaUrl(String urlString) {
        if (urlString == null) {
            return;
        }
        TaskDispatcher imageLoadTask = new TaskDispatcher(this, 11);
        Drawable drawable = (Drawable) ImageLoadTask.drawableCache.get(urlString);
        if (drawable != null) {
            setMediaDrawable(drawable);
        } else {
            new ImageLoadTask(urlString, imageLoadTask).execute();
        }
    }

    public void setMediaView(@Nullable View mediaView) {
        if (mediaView == null) {
            return;
        }

        // addView throws if the child still has a parent, so the view is first detached from
        // wherever it is, including this container.
        if (mediaView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mediaView.getParent()).removeView(mediaView);
        }

        // Removing the old child keeps exactly one media view, sized MATCH_PARENT in both
        // directions.
        removeAllViews();
        addView(mediaView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
