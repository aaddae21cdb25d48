/*
 * Holds a banner size in dp and turns the auto marker -1 into a concrete height. AUTO sets both
 * dimensions to -1; resolveHeight reads the screen through the Context's DisplayMetrics and picks
 * a height from the width band, while a fixed height is returned unchanged.
 */
package app.banner;

import android.content.Context;

/**
 * Width and height of a banner ad in dp.
 */
public final class BannerAdSize {
    /**
     * Width and height are both derived from the screen size.
     */
    public static final BannerAdSize AUTO = new BannerAdSize(-1, -1);

    public final int width;
    public final int height;

    /**
     * @param width  以 dp 为单位的宽度，-1 表示使用屏幕宽度
     * @param height 以 dp 为单位的高度，-1 表示自动计算
     */
    public BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 根据设备尺寸解释高度
     */
    public final int resolveHeight(Context context) {
        // Only a height of exactly -1 is computed; any other value, including 0 or other
        // negatives, falls through to the return below.
        if (height == -1) {
            // Auto-size mode
            int heightDp = (int) (context.getResources().getDisplayMetrics().heightPixels /
                    context.getResources().getDisplayMetrics().density);

            int widthDp;
            if (width == -1) {
                widthDp = (int) (context.getResources().getDisplayMetrics().widthPixels /
                        context.getResources().getDisplayMetrics().density);
            } else {
                widthDp = width;
            }

            // Caps the banner at 15% of the screen height and never above 90dp; a 400dp-tall
            // screen gives round(60) = 60.
            int maxHeightDp = Math.min(90, Math.round(heightDp * 0.15f));
            int sizeDp;

            // The wide bands scale from a 728x90 shape and the narrowest from 320x50; 360dp wide
            // gives round(360 / 320 * 50) = 56.
            if (widthDp > 655) {
                sizeDp = Math.round(widthDp / 728f * 90);
            } else if (widthDp > 632) {
                sizeDp = 81;
            } else if (widthDp > 526) {
                sizeDp = Math.round(widthDp / 468f * 60);
            } else if (widthDp > 432) {
                sizeDp = 68;
            } else {
                sizeDp = Math.round(widthDp / 320f * 50);
            }

            sizeDp = Math.min(sizeDp, maxHeightDp);
            // The 50dp floor is applied after the cap, so on a 300dp-tall screen the cap of 45
            // still yields 50.
            return Math.max(sizeDp, 50);
        }

        return height;
    }

    @Override
    public final String toString() {
        return "BannerAdSize{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }
}
