/*
 * Copies the player's reported video size into the activity's VideoTextureView fields a and b, and
 * requests a new layout only when both dimensions are known.
 */
package ads.reward;

import android.app.Activity;
import android.media.MediaPlayer;

import com.fenreria.sdk.rewardedvideo.InterstitialShowActivity;
import com.fenreria.sdk.rewardedvideo.SspRewardVideoShowActivity;
import com.fenreria.sdk.rewardedvideo.VideoTextureView;

/**
 * kind 0 means InterstitialShowActivity, any other value SspRewardVideoShowActivity. videoView must be
 * non-null.
 */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int kind;
    public final Activity activity;

    public VideoSizeListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        switch (this.kind) {
            case 0:
                VideoTextureView videoTextureView = ((InterstitialShowActivity) this.activity).videoView;
                // The size is read back from mediaPlayer; the width and height parameters go
                // unused.
                int videoWidth2 = mediaPlayer.getVideoWidth();
                int videoHeight = mediaPlayer.getVideoHeight();
                // a and b are always overwritten, even when one is 0, so a later layout sees the
                // latest reported size.
                videoTextureView.a = videoWidth2;
                videoTextureView.b = videoHeight;
                // A 0 in either dimension means no size is known yet, so no layout is requested. A
                // size such as 1920×1080 triggers requestLayout.
                if (!(videoWidth2 == 0 || videoHeight == 0)) {
                    videoTextureView.requestLayout();
                }
                break;
            default:
                VideoTextureView videoTextureView2 = ((SspRewardVideoShowActivity) this.activity).videoView;
                int videoWidth3 = mediaPlayer.getVideoWidth();
                int videoHeight2 = mediaPlayer.getVideoHeight();
                videoTextureView2.a = videoWidth3;
                videoTextureView2.b = videoHeight2;
                if (!(videoWidth3 == 0 || videoHeight2 == 0)) {
                    videoTextureView2.requestLayout();
                }
                break;
        }
    }
}
