package gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.model3.AppResult;

import com.garterix.inhouse.ui.image_slider.custom.ViewPagerCustomScroll;

import fullscreen.FullscreenPresenter;

import listeners.TouchHost;

/**
 * The media of an in-house ad: its video, or when the video fails, its images in an auto-scrolling
 * pager. A tap on an image opens the ad; touching the pager ends its auto-scroll.
 */
public final class MediaGalleryView extends TouchHost implements FullscreenPresenter {
    public final AppCompatActivity activity;
    public final AppResult content;
    public View videoView;
    public View coverView;
    public ImageView muteButton;
    public ViewPagerCustomScroll imagePager;

    public MediaGalleryView(AppCompatActivity activity, AppResult content) {
        super(activity);
        this.activity = activity;
        this.content = content;
        this.tracker = new TouchHost.Tracker() {
            @Override
            public void stop() {
                if (imagePager != null) {
                    imagePager.stopAutoScroll();
                }
            }

            @Override
            public void clear() {
                if (imagePager != null) {
                    imagePager.resetScrollDuration();
                }
            }
        };
    }

    @Override
    public final void onHold() {
        tracker.stop();
    }

    @Override
    public final void handleAction() {
        kotlin.jvm.internal.AdTargets.open(activity, content.clickUrl, content.packageName);
    }
}
