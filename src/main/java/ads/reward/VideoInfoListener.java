/*
 * Reacts to MediaPlayer info events for one of two ad activities. When video rendering starts
 * (what 3), it swaps the spinner and cover image for the video frame and records the first-frame
 * time. It then broadcasts a showed action, creates or reuses the countdown helper, and either
 * starts the countdown or saves the position and pauses. Impression trackers are sent only once.
 * Codes 701 and 702 toggle the spinner, and code 200 hides it and shows the end screen. The reward
 * activity also logs video_play_begin and submits one VideoPlayBeginEvent.
 */
package ads.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.fenreria.sdk.VideoPlayBeginEvent;
import com.fenreria.sdk.rewardedvideo.InterstitialShowActivity;
import com.fenreria.sdk.rewardedvideo.SspRewardVideoShowActivity;
import com.fenreria.sdk.StatsManager;

import ads.core.AdActionReceiver;
import app.init.TrackerManager;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    /**
     * 0 selects InterstitialShowActivity and any other value selects SspRewardVideoShowActivity.
     * The activity must be of the chosen type, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Activity activity;

    public VideoInfoListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        switch (this.kind) {
            case 0:
                // The inner switch ignores every what code other than 3, 200, 701 and 702, and
                // still returns true for them.
                int ignored = InterstitialShowActivity.H;
                switch (what) {
                    // 3 is MediaPlayer's MEDIA_INFO_VIDEO_RENDERING_START code. The views named
                    // here must be non-null, or setVisibility throws NullPointerException.
                    case 3:
                        InterstitialShowActivity interstitialShowActivity = (InterstitialShowActivity) this.activity;
                        interstitialShowActivity.loadingSpinner.setVisibility(View.GONE);
                        interstitialShowActivity.videoFrame.setVisibility(View.VISIBLE);
                        interstitialShowActivity.coverImage.setVisibility(View.GONE);
                        // firstFrameTime is recorded only the first time; later rendering starts keep the first
                        // timestamp.
                        if (interstitialShowActivity.firstFrameTime < 1L) {
                            interstitialShowActivity.firstFrameTime = System.currentTimeMillis();
                        }
                        // playbackStarted is set on each rendering start and is never cleared in
                        // this listener.
                        interstitialShowActivity.playbackStarted = true;
                        Context applicationContext = interstitialShowActivity.getApplicationContext();
                        com.fenreria.sdk.ServedAd advert = interstitialShowActivity.advert;
                        String url = interstitialShowActivity.videoUrl;
                        Object receiver = AdActionReceiver.INSTANCE;
                        // This broadcast goes out on every rendering start, and advert must be non-null
                        // for advert.getSid().
                        Intent intent = new Intent("com.fenreria.sdk.core.action_videoad_showed");
                        intent.putExtra("com.fenreria.sdk.core.extra_sid", advert.getSid());
                        intent.putExtra("com.fenreria.sdk.core.extra_url", url);
                        applicationContext.sendBroadcast(intent);
                        // The helper is created once and reused. VideoCompletionListener resets countdownHelper
                        // to null, so a replay builds a new one.
                        if (interstitialShowActivity.countdownHelper == null) {
                            // countdownSeconds is read only when the helper is built, so a later
                            // change to it does not reach a helper that is being reused.
                            interstitialShowActivity.countdownHelper = new CountdownHelper(interstitialShowActivity.countdownSeconds, new PlaybackHandler(this, 2));
                        }
                        // When paused is set, the position is saved and the player paused rather than
                        // counting down.
                        if (!interstitialShowActivity.paused) {
                            // Runs on every unpaused rendering start, including when the helper is
                            // being reused.
                            interstitialShowActivity.countdownHelper.startCountdown();
                        } else {
                            // position holds the offset in milliseconds that getCurrentPosition
                            // returns at the moment of the pause. player must be non-null here.
                            interstitialShowActivity.position = interstitialShowActivity.player.getCurrentPosition();
                            interstitialShowActivity.player.pause();
                        }
                        // advert is read again for its trackers. The loop runs only while
                        // impressionSent is false, so tracker URLs go out on the first rendering
                        // start only.
                        com.fenreria.sdk.c[] trackers = interstitialShowActivity.advert.getTrackers();
                        if (trackers != null && !interstitialShowActivity.impressionSent) {
                            for (com.fenreria.sdk.c tracker : trackers) {
                                String[] urls = tracker.c();
                                if (urls != null) {
                                    TrackerManager.getInstance().sendUrls(urls);
                                }
                            }
                        }
                        // impressionSent is set after the loop, so a null trackers array still
                        // marks the impression as sent.
                        if (!interstitialShowActivity.impressionSent) {
                            interstitialShowActivity.impressionSent = true;
                            break;
                        }
                        break;
                    // Hides the spinner and moves straight to the end screen, with no broadcast or
                    // trackers.
                    case 200:
                        InterstitialShowActivity interstitialShowActivity2 = (InterstitialShowActivity) this.activity;
                        interstitialShowActivity2.loadingSpinner.setVisibility(View.GONE);
                        interstitialShowActivity2.showEndScreen();
                        break;
                    // 701 is buffering start; loadingSpinner stays visible until 702 or 200 hides it.
                    case 701:
                        ((InterstitialShowActivity) this.activity).loadingSpinner.setVisibility(View.VISIBLE);
                        break;
                    // 702 is MediaPlayer's MEDIA_INFO_BUFFERING_END code. It also hides
                    // coverImage, so the cover goes away even if code 3 has not arrived yet.
                    case 702:
                        InterstitialShowActivity interstitialShowActivity3 = (InterstitialShowActivity) this.activity;
                        interstitialShowActivity3.coverImage.setVisibility(View.GONE);
                        interstitialShowActivity3.loadingSpinner.setVisibility(View.GONE);
                        break;
                }
                // Returning true tells MediaPlayer the info was handled.
                return true;
            default:
                // Same steps as kind 0 on SspRewardVideoShowActivity, plus the logged event and
                // the VideoPlayBeginEvent report.
                int ignoredSsp = SspRewardVideoShowActivity.S;
                switch (what) {
                    case 3:
                        SspRewardVideoShowActivity sspRewardVideoShowActivity = (SspRewardVideoShowActivity) this.activity;
                        sspRewardVideoShowActivity.loadingSpinner.setVisibility(View.GONE);
                        sspRewardVideoShowActivity.videoFrame.setVisibility(View.VISIBLE);
                        sspRewardVideoShowActivity.coverImage.setVisibility(View.GONE);
                        if (sspRewardVideoShowActivity.firstFrameTime < 1L) {
                            sspRewardVideoShowActivity.firstFrameTime = System.currentTimeMillis();
                        }
                        sspRewardVideoShowActivity.playbackStarted = true;
                        Context applicationContext = sspRewardVideoShowActivity.getApplicationContext();
                        com.fenreria.sdk.ServedAd advert = sspRewardVideoShowActivity.advert;
                        String url = sspRewardVideoShowActivity.videoUrl;
                        Object receiver = AdActionReceiver.INSTANCE;
                        Intent intent = new Intent("com.fenreria.sdk.core.action_videoad_showed");
                        intent.putExtra("com.fenreria.sdk.core.extra_sid", advert.getSid());
                        intent.putExtra("com.fenreria.sdk.core.extra_url", url);
                        applicationContext.sendBroadcast(intent);
                        // video_play_begin is logged on every rendering start, unlike the
                        // once-only report below.
                        sspRewardVideoShowActivity.logEvent("video_play_begin");
                        if (sspRewardVideoShowActivity.countdownHelper == null) {
                            sspRewardVideoShowActivity.countdownHelper = new CountdownHelper(sspRewardVideoShowActivity.countdownSeconds, new PlaybackHandler(this, 4));
                        }
                        if (!sspRewardVideoShowActivity.paused) {
                            sspRewardVideoShowActivity.countdownHelper.startCountdown();
                        } else {
                            sspRewardVideoShowActivity.position = sspRewardVideoShowActivity.player.getCurrentPosition();
                            sspRewardVideoShowActivity.player.pause();
                        }
                        // An index loop with the same effect as the for-each in kind 0: null URL
                        // lists are skipped, and it runs only before impressionSent latches.
                        com.fenreria.sdk.c[] impTrackers = sspRewardVideoShowActivity.advert.getTrackers();
                        if (impTrackers != null && !sspRewardVideoShowActivity.impressionSent) {
                            int length = impTrackers.length;
                            int index = 0;
                            while (index < length) {
                                String[] urls2 = impTrackers[index].c();
                                if (urls2 != null) {
                                    TrackerManager.getInstance().sendUrls(urls2);
                                }
                                index++;
                            }
                        }
                        // impressionSent latches, so the play report is sent at most once per activity, and
                        // never when shortCountdown is set.
                        if (!sspRewardVideoShowActivity.impressionSent) {
                            sspRewardVideoShowActivity.impressionSent = true;
                            if (!sspRewardVideoShowActivity.shortCountdown) {
                                // submitEvents gets a one-element array built from the advert's
                                // unit id, the activity's loadTime and the sid.
                                StatsManager.submitEvents(new com.fenreria.sdk.BaseEvent[]{new VideoPlayBeginEvent(sspRewardVideoShowActivity.advert.getUnitId(), sspRewardVideoShowActivity.loadTime, sspRewardVideoShowActivity.advert.getSid())});
                                break;
                            }
                        }
                        break;
                    case 200:
                        SspRewardVideoShowActivity sspRewardVideoShowActivity2 = (SspRewardVideoShowActivity) this.activity;
                        sspRewardVideoShowActivity2.loadingSpinner.setVisibility(View.GONE);
                        sspRewardVideoShowActivity2.showEndScreen();
                        break;
                    case 701:
                        ((SspRewardVideoShowActivity) this.activity).loadingSpinner.setVisibility(View.VISIBLE);
                        break;
                    // As in kind 0, this hides both coverImage and the spinner.
                    case 702:
                        SspRewardVideoShowActivity sspRewardVideoShowActivity3 = (SspRewardVideoShowActivity) this.activity;
                        sspRewardVideoShowActivity3.coverImage.setVisibility(View.GONE);
                        sspRewardVideoShowActivity3.loadingSpinner.setVisibility(View.GONE);
                        break;
                }
                return true;
        }
    }
}
