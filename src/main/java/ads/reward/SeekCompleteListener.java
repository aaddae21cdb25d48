/*
 * Restarts playback once a seek finishes, using InterstitialShowActivity for kind 0 and
 * SspRewardVideoShowActivity otherwise.
 */
package ads.reward;

import android.app.Activity;
import android.media.MediaPlayer;

import com.fenreria.sdk.rewardedvideo.InterstitialShowActivity;
import com.fenreria.sdk.rewardedvideo.SspRewardVideoShowActivity;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final int kind;
    public final Activity activity;

    public SeekCompleteListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                // The mediaPlayer argument is not used; the activity's own player is started
                // instead. That player must be set before a seek completes, or start() throws
                // NullPointerException.
                int ignored = InterstitialShowActivity.H;
                ((InterstitialShowActivity) this.activity).player.start();
                break;
            default:
                int ignoredSsp = SspRewardVideoShowActivity.S;
                ((SspRewardVideoShowActivity) this.activity).player.start();
                break;
        }
    }
}
