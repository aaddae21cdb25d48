/*
 * Describes a banner size in dp. A width of -1 means the full screen width, a height of -1 is
 * computed from that width, and a height of -2 gives a fixed 250. Adapters read the size through
 * getWidth and getHeight, never through the raw fields.
 */
package com.garterix.ads.mediation.adapter;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize2 {

    public final int width;
    public final int height;

    public static final AdSize2 ADAPTIVE = new AdSize2(-1, -1);

    public AdSize2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * A width of -1 returns the screen width in dp; for example, 1080 px at density 2.625 gives
     * 411.
     */
    public final int getWidth(Context context) {
        if (width == -1) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            return (int) (displayMetrics.widthPixels / displayMetrics.density);
        }
        return width;
    }

    public final int getHeight(Context context) {
        // -2 is checked before -1, so it always yields 250 whatever the screen size.
        if (height == -2) {
            return 250;
        }

        if (height != -1) {
            return height;
        }

        // Example for ADAPTIVE on a 1080x1920 px screen at density 2.625: the width is 411 dp and
        // the height 731 dp. 411 falls in the last tier, giving 411/320*50 = 64. The cap is
        // min(90, round(731*0.15) = 110) = 90, so the result stays 64.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int deviceHeight = (int) (dm.heightPixels / dm.density);
        int deviceWidth = getWidth(context);

        int adHeight;
        if (deviceWidth > 655) {
            // Leaderboards
            adHeight = Math.round(deviceWidth / 728f * 90);
        } else if (deviceWidth > 632) {
            adHeight = 81;
        } else if (deviceWidth > 526) {
            // Larger banners
            adHeight = Math.round(deviceWidth / 468f * 60);
        } else if (deviceWidth > 432) {
            adHeight = 68;
        } else {
            // ratio 320x50 banners - width / 320 * 50
            adHeight = Math.round(deviceWidth / 320f * 50);
        }

        // The height is capped at 15% of the screen height and never above 90, then raised to 50;
        // the floor wins when 15% of the screen is under 50 dp.
        int maxHeight = Math.round(deviceHeight * 0.15f);
        maxHeight = Math.min(90, maxHeight);
        if (adHeight > maxHeight) {
            adHeight = maxHeight;
        }

        if (adHeight < 50) {
            adHeight = 50;
        }

        return adHeight;
    }

    /**
     * Two sizes are equal when width and height match; any other object goes to Object.equals,
     * which returns false because it cannot be this instance.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AdSize2) {
            AdSize2 size2 = (AdSize2) obj;
            return size2.width == width && size2.height == height;
        }
        return super.equals(obj);
    }
}
