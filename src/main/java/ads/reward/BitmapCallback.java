/*
 * Receives a loaded cover bitmap through the two a methods of w_2 and shows it on one of two video
 * ad activities, chosen by kind. When the bitmap is non-null and the activity still has an advert
 * and is not destroyed, it sends every tracker URL list through TrackerManager. It then hides the
 * video view and sizes the cover image to the screen width. The two branches of showBitmap do the
 * same work and differ only in the activity type they cast to and read.
 */
package ads.reward;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.fenreria.sdk.rewardedvideo.InterstitialShowActivity;
import com.fenreria.sdk.rewardedvideo.SspRewardVideoShowActivity;

import app.init.TrackerManager;

public final class BitmapCallback implements com.fenreria.sdk.w_2 {
    /**
     * 0 selects InterstitialShowActivity and any other value selects SspRewardVideoShowActivity.
     * The activity must be of the chosen type, or the casts in showBitmap throw
     * ClassCastException.
     */
    public final int kind;
    public final Activity activity;

    public BitmapCallback(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * A null bitmap does nothing. The trackers fire and videoView is hidden only while advert is set and destroyed is
     * false.
     */
    public final void showBitmap(Bitmap bitmap) {
        switch (this.kind) {
            case 0:
                if (bitmap != null) {
                    InterstitialShowActivity interstitialShowActivity = (InterstitialShowActivity) this.activity;
                    if (interstitialShowActivity.advert != null && !interstitialShowActivity.destroyed) {
                        com.fenreria.sdk.c[] trackers = interstitialShowActivity.advert.getTrackers();
                        if (trackers != null) {
                            // Each tracker's URL list is sent as a whole, and trackers whose list
                            // is null are skipped. Nothing here keeps the same URLs from being
                            // sent again if another bitmap arrives later.
                            for (com.fenreria.sdk.c tracker : trackers) {
                                String[] urls = tracker.c();
                                if (urls != null) {
                                    TrackerManager.getInstance().sendUrls(urls);
                                }
                            }
                        }
                        // The video view is hidden whether or not coverImage can be sized below.
                        if (interstitialShowActivity.videoView != null) {
                            interstitialShowActivity.videoView.setVisibility(View.GONE);
                        }
                        // Both bitmap dimensions must be positive before the ratio below is taken.
                        // A null coverImage skips only the sizing and image, not the trackers or
                        // the hiding of the video view.
                        if (interstitialShowActivity.coverImage != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                            // The cast needs coverImage's parent to be a FrameLayout.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) interstitialShowActivity.coverImage.getLayoutParams();
                            // The image always spans the full screen width in pixels, and its
                            // height then follows the bitmap's aspect ratio.
                            layoutParams.width = interstitialShowActivity.getResources().getDisplayMetrics().widthPixels;
                            // Height is bitmap height divided by bitmap width, times the screen
                            // width, truncated toward zero. For example, a 1280×720 bitmap on a
                            // 1080-pixel-wide screen gives 720 / 1280 = 0.5625, times 1080 =
                            // 607.5, so 607.
                            int height = (int) ((((float) bitmap.getHeight()) / ((float) bitmap.getWidth())) * ((float) layoutParams.width));
                            // Caps tall images at the screen height, so the aspect ratio is not
                            // kept in that case. For example, a 720×1600 bitmap at width 1080
                            // would need 2400 pixels, and on a 1920-pixel-high screen it gets
                            // 1920.
                            if (height > interstitialShowActivity.getResources().getDisplayMetrics().heightPixels) {
                                height = interstitialShowActivity.getResources().getDisplayMetrics().heightPixels;
                            }
                            layoutParams.height = height;
                            interstitialShowActivity.coverImage.setImageBitmap(bitmap);
                        }
                    }
                    return;
                }
                return;
            default:
                // Same steps as case 0, using advert, destroyed, videoView and coverImage of the other activity.
                if (bitmap != null) {
                    SspRewardVideoShowActivity sspRewardVideoShowActivity = (SspRewardVideoShowActivity) this.activity;
                    if (sspRewardVideoShowActivity.advert != null && !sspRewardVideoShowActivity.destroyed) {
                        com.fenreria.sdk.c[] trackers2 = sspRewardVideoShowActivity.advert.getTrackers();
                        if (trackers2 != null) {
                            for (com.fenreria.sdk.c tracker2 : trackers2) {
                                String[] urls2 = tracker2.c();
                                if (urls2 != null) {
                                    TrackerManager.getInstance().sendUrls(urls2);
                                }
                            }
                        }
                        if (sspRewardVideoShowActivity.videoView != null) {
                            sspRewardVideoShowActivity.videoView.setVisibility(View.GONE);
                        }
                        if (sspRewardVideoShowActivity.coverImage != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) sspRewardVideoShowActivity.coverImage.getLayoutParams();
                            layoutParams2.width = sspRewardVideoShowActivity.getResources().getDisplayMetrics().widthPixels;
                            int height2 = (int) ((((float) bitmap.getHeight()) / ((float) bitmap.getWidth())) * ((float) layoutParams2.width));
                            if (height2 > sspRewardVideoShowActivity.getResources().getDisplayMetrics().heightPixels) {
                                height2 = sspRewardVideoShowActivity.getResources().getDisplayMetrics().heightPixels;
                            }
                            layoutParams2.height = height2;
                            sspRewardVideoShowActivity.coverImage.setImageBitmap(bitmap);
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The no-argument callback is ignored, and only a(Object) reacts.
     */
    @Override
    public final void a() {
    }

    /**
     * Both kinds forward to showBitmap, which branches on kind itself. obj must be a Bitmap or
     * null, or the cast throws ClassCastException.
     */
    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                showBitmap((Bitmap) obj);
                break;
            default:
                showBitmap((Bitmap) obj);
                break;
        }
    }
}
