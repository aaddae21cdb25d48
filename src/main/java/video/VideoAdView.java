package video;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garterix.inhouse.youtubeplayer.YoutubeWebView;

/**
 * A video ad: the player, its cover image until it plays, the mute button, the controls and the
 * replay button shown when it ends.
 */
public final class VideoAdView extends FrameLayout {
    public YoutubeWebView youtubeView;
    public ImageView muteButton;
    public View coverView;
    public View controlsView;
    public View replayView;

    public VideoAdView(Context context) {
        super(context);
    }

    public final void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    public final void stopPlayback() {
        if (youtubeView != null) {
            youtubeView.stop();
            removeView(youtubeView);
        }
    }

    public final void showCover() {
        setVisibility(View.VISIBLE, coverView);
        setVisibility(View.GONE, muteButton, controlsView);
    }
}
