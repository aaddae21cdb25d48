/*
 * Handles the end of video playback for one of two ad activities. It marks the activity finished,
 * cancels any running countdown timer, broadcasts a completion action with the advert's sid and
 * the video URL, clears countdownHelper and shows the end screen. The reward activity also logs
 * video_play_finish. Setting finished first matters because PlaybackStartChecker skips its
 * showEndScreen call once finished is true.
 */
package ads.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.CountDownTimer;

import com.fenreria.sdk.rewardedvideo.InterstitialShowActivity;
import com.fenreria.sdk.rewardedvideo.SspRewardVideoShowActivity;

import ads.core.AdActionReceiver;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * 0 selects InterstitialShowActivity and any other value selects SspRewardVideoShowActivity.
     * The activity must be of the chosen type, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Activity activity;

    public VideoCompletionListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                int ignored = InterstitialShowActivity.H;
                InterstitialShowActivity interstitialShowActivity = (InterstitialShowActivity) this.activity;
                interstitialShowActivity.finished = true;
                // Cancelling the timer stops further countdown ticks after the video has ended. A
                // missing helper or a null timer is skipped.
                CountdownHelper countdownHelper = interstitialShowActivity.countdownHelper;
                if (countdownHelper != null) {
                    // The timer field is cast to CountDownTimer, so it must hold one or be null.
                    CountDownTimer timer = (CountDownTimer) countdownHelper.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                }
                Context applicationContext = interstitialShowActivity.getApplicationContext();
                com.fenreria.sdk.ServedAd advert = interstitialShowActivity.advert;
                String url = interstitialShowActivity.videoUrl;
                Object receiver = AdActionReceiver.INSTANCE;
                // The broadcast goes out through the application context. advert must be non-null
                // for getSid(), while a null videoUrl is simply stored as a null extra.
                Intent intent = new Intent("com.fenreria.sdk.core.action_videoad_show_completed");
                intent.putExtra("com.fenreria.sdk.core.extra_sid", advert.getSid());
                intent.putExtra("com.fenreria.sdk.core.extra_url", url);
                applicationContext.sendBroadcast(intent);
                // Clearing countdownHelper makes VideoInfoListener build a fresh helper the next
                // time rendering starts, as on a replay.
                interstitialShowActivity.countdownHelper = null;
                interstitialShowActivity.showEndScreen();
                return;
            default:
                int ignoredSsp = SspRewardVideoShowActivity.S;
                SspRewardVideoShowActivity sspRewardVideoShowActivity = (SspRewardVideoShowActivity) this.activity;
                sspRewardVideoShowActivity.finished = true;
                CountdownHelper countdownHelper2 = sspRewardVideoShowActivity.countdownHelper;
                if (countdownHelper2 != null) {
                    CountDownTimer timer2 = (CountDownTimer) countdownHelper2.timer;
                    if (timer2 != null) {
                        timer2.cancel();
                    }
                }
                Context applicationContext2 = sspRewardVideoShowActivity.getApplicationContext();
                com.fenreria.sdk.ServedAd advert2 = sspRewardVideoShowActivity.advert;
                String url2 = sspRewardVideoShowActivity.videoUrl;
                Object receiver2 = AdActionReceiver.INSTANCE;
                Intent intent2 = new Intent("com.fenreria.sdk.core.action_videoad_show_completed");
                intent2.putExtra("com.fenreria.sdk.core.extra_sid", advert2.getSid());
                intent2.putExtra("com.fenreria.sdk.core.extra_url", url2);
                applicationContext2.sendBroadcast(intent2);
                // Only the reward activity logs this event; the interstitial branch sends the same
                // broadcast without it.
                sspRewardVideoShowActivity.logEvent("video_play_finish");
                sspRewardVideoShowActivity.countdownHelper = null;
                sspRewardVideoShowActivity.showEndScreen();
                return;
        }
    }
}
