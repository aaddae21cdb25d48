/*
 * Reports a MediaPlayer error for one of two ad activities. It logs the what code under the
 * activity's class name and resets videoViewAlias when present. It then sends a show-error report
 * through AdActionReceiver with the advert, the video URL and a message such as "show error: 1".
 * The extra code is not used.
 */
package ads.reward;

import android.app.Activity;
import android.media.MediaPlayer;
import android.util.Log;

import com.fenreria.sdk.rewardedvideo.InterstitialShowActivity;
import com.fenreria.sdk.rewardedvideo.SspRewardVideoShowActivity;

import ads.core.AdActionReceiver;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    /**
     * 0 selects InterstitialShowActivity and any other value selects SspRewardVideoShowActivity.
     * The activity must be of the chosen type, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Activity activity;

    public VideoErrorListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch (this.kind) {
            case 0:
                int ignored = InterstitialShowActivity.H;
                StringBuilder append = new StringBuilder().append("onError what = ");
                Log.e("InterstitialShowActivity", append.append(what).toString());
                InterstitialShowActivity interstitialShowActivity = (InterstitialShowActivity) this.activity;
                // videoViewAlias is optional; without it, only the log entry and the error report
                // happen.
                if (interstitialShowActivity.videoViewAlias != null) {
                    interstitialShowActivity.videoViewAlias.resetState();
                }
                // The error broadcast needs advert to be set; videoUrl is sent as the URL.
                AdActionReceiver.sendShowError(interstitialShowActivity.getApplicationContext(), interstitialShowActivity.advert, interstitialShowActivity.videoUrl, "show error: " + what);
                break;
            default:
                int ignoredSsp = SspRewardVideoShowActivity.S;
                StringBuilder append2 = new StringBuilder().append("onError what = ");
                Log.e("SspRewardVideoShowActivity", append2.append(what).toString());
                SspRewardVideoShowActivity sspRewardVideoShowActivity = (SspRewardVideoShowActivity) this.activity;
                if (sspRewardVideoShowActivity.videoViewAlias != null) {
                    sspRewardVideoShowActivity.videoViewAlias.resetState();
                }
                AdActionReceiver.sendShowError(sspRewardVideoShowActivity.getApplicationContext(), sspRewardVideoShowActivity.advert, sspRewardVideoShowActivity.videoUrl, "show error: " + what);
                break;
        }
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
        // completion listener if one is set.
        return false;
    }
}
