package com.google.gson.internal.bind;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * View helpers of the app's own code kept under this name: image loading, visibility, screen
 * setup.
 */
public final class ViewHelpers {

    /** Loads an icon from its URL. */
    public static void loadIcon(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /** Loads an image from its URL; crop fills the view, otherwise the whole image fits. */
    public static void loadImage(ImageView view, String url, boolean crop) {
        if (crop) {
            Glide.with(view).load(url).centerCrop().into(view);
        } else {
            Glide.with(view).load(url).fitCenter().into(view);
        }
    }

    /** Loads a banner image, or a video's first frame, filling the view. */
    public static void loadBanner(ImageView view, String url) {
        Glide.with(view).load(url).centerCrop().into(view);
    }

    /** Shows the view, or removes it from the layout. */
    public static void showOrGone(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the view, or hides it keeping its space. */
    public static void showOrHide(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Fixes the screen's orientation (1 is portrait). */
    public static void setOrientation(Activity activity, int orientation) {
        activity.setRequestedOrientation(orientation);
    }

    /** How many cells of the given width fit across the screen; at least one. */
    public static int fittingCells(Activity activity, float cellWidth) {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        return Math.max(1, (int) (width / cellWidth));
    }

    /** Checks that a value the code relies on is set; the number tells which one. */
    public static void checkNotNull(int which, Object value) {
        if (value == null) {
            throw new NullPointerException("value " + which + " is null");
        }
    }
}
