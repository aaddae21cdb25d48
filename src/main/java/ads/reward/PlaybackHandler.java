/*
 * One callback object serves several playback roles, chosen by kind and by what target holds.
 * updateProgress, reached through accept, reads position and duration from the current activity's
 * MediaPlayer and posts progress and end-card work to the UI thread. onTick and onFinished, driven
 * through TimerCallback, update the countdown, spinner and close views. The three-argument a turns
 * request failure codes into an AdError2 for a ResourceHub. updateProgress treats kind 0 as
 * interstitial, onTick and onFinished treat kind 2 that way, and every other kind takes the
 * rewarded-video branch, so kind must match target's runtime type.
 */
package ads.reward;

import android.media.MediaPlayer;
import android.view.View;

import ads.core.Cancelable;
import ads.core.ResourceHub;
import app.ads2.AdSessionHolder;
import app.debug.EnumNames;
import app.functional.ValueConsumer;
import app.heartbeat.ModuleAdapter;
import app.init.Cancellable;
import app.risk.StringUtils;
import com.fenreria.sdk.i0_2;
import com.fenreria.sdk.m_2;
import com.fenreria.sdk.p0_2;
import com.fenreria.sdk.rewardedvideo.InterstitialShowActivity;
import com.fenreria.sdk.rewardedvideo.SspRewardVideoShowActivity;

public final class PlaybackHandler implements ValueConsumer, TimerCallback, Cancellable, i0_2, Cancelable {
    // Selects which behaviour the shared callback methods run.
    public int kind;
    /**
     * Its runtime type comes from the constructor and is cast per method: a ResourceHub in
     * updateProgress and the three-argument a, a VideoInfoListener in onTick and onFinished, a
     * p0_2 in cancel, and a new AdSessionHolder from the no-argument constructor.
     */
    public final Object target;

    public PlaybackHandler() {
        // The holder built here is what AdHolder.defaultListener exposes through target.
        kind = 9;
        final m_2 loader = new m_2(0);
        final ModuleAdapter holder = new ModuleAdapter(4);
        target = new AdSessionHolder(holder, loader);
    }

    @Override
    public final void accept(Object value) {
        // Both arms call updateProgress, which does its own switch on kind.
        switch (kind) {
            case 0:
                updateProgress();
                return;
            default:
                updateProgress();
                return;
        }
    }

    /**
     * Kind 0 reports interstitial playback; every other kind reads target's listener as a
     * SspCountdownListener. Nothing happens while the listener is null.
     */
    public final void updateProgress() {
        // Stays -1 unless a live player reports a duration, and a non-positive duration blocks the
        // progress update below.
        long duration = -1L;
        switch (kind) {
            case 0: {
                ResourceHub hub = (ResourceHub) target;
                CountdownListener listener = (CountdownListener) hub.playbackListener;
                if (listener != null) {
                    InterstitialShowActivity activity = listener.activity;
                    long position;
                    // When the finished flag is set the player is not queried, and the -1 position skips
                    // the update.
                    if (activity.finished) {
                        position = -1L;
                    } else {
                        // Any exception from the player, such as one thrown in an invalid state,
                        // counts as no position rather than propagating.
                        try {
                            MediaPlayer player = activity.player;
                            if (player != null) {
                                position = player.getCurrentPosition();
                            } else {
                                position = -1L;
                            }
                        } catch (Exception e) {
                            position = -1L;
                        }
                    }
                    // The listener is read from the hub again for the duration and again for the
                    // update, so each step uses whatever listener is attached at that moment.
                    InterstitialShowActivity durationActivity = ((CountdownListener) hub.playbackListener).activity;
                    if (!durationActivity.finished) {
                        try {
                            MediaPlayer player = durationActivity.player;
                            if (player != null) {
                                duration = player.getDuration();
                            }
                        } catch (Exception e) {
                            // duration stays unknown
                        }
                    }
                    // Example: position 12000 with duration 30000 posts one ProgressUpdater;
                    // position 12000 with duration 0 or -1 posts nothing.
                    if (position >= 0L && duration > 0L) {
                        CountdownListener current = (CountdownListener) hub.playbackListener;
                        InterstitialShowActivity currentActivity = current.activity;
                        if (currentActivity.progressBar != null) {
                            // Views may only be changed on the UI thread, so the update is posted
                            // rather than applied on the caller's thread; the last argument is 0
                            // here and 1 in the rewarded-video branch.
                            currentActivity.runOnUiThread(new ProgressUpdater(current, position, duration, 0));
                        }
                    }
                }
                return;
            }
            default: {
                ResourceHub hub = (ResourceHub) target;
                SspCountdownListener listener = (SspCountdownListener) hub.playbackListener;
                if (listener != null) {
                    SspRewardVideoShowActivity activity = listener.activity;
                    long position;
                    // Same reads as the interstitial branch with the finished test inverted but
                    // the same outcome: a finished activity gives -1.
                    if (!activity.finished) {
                        try {
                            MediaPlayer player = activity.player;
                            if (player != null) {
                                position = player.getCurrentPosition();
                            } else {
                                position = -1L;
                            }
                        } catch (Exception e) {
                            position = -1L;
                        }
                    } else {
                        position = -1L;
                    }
                    SspRewardVideoShowActivity durationActivity = ((SspCountdownListener) hub.playbackListener).activity;
                    if (!durationActivity.finished) {
                        try {
                            MediaPlayer player = durationActivity.player;
                            if (player != null) {
                                duration = player.getDuration();
                            }
                        } catch (Exception e) {
                            // duration stays unknown
                        }
                    }
                    if (position >= 0L && duration > 0L) {
                        SspCountdownListener current = (SspCountdownListener) hub.playbackListener;
                        SspRewardVideoShowActivity currentActivity = current.activity;
                        if (currentActivity.progressBar != null) {
                            currentActivity.runOnUiThread(new ProgressUpdater(current, position, duration, 1));
                        }
                        // A negative endCardPosition disables this check. Otherwise, once playback reaches endCardPosition,
                        // the task runs while view endCard is not VISIBLE (0).
                        long threshold = currentActivity.endCardPosition;
                        // Example: with endCardPosition 25000 the check is skipped at position
                        // 24000 and, at 25300, the task is posted if the end card is invisible or
                        // gone.
                        if (threshold >= 0L && position >= threshold) {
                            View endCard = currentActivity.endCard;
                            if (endCard != null && endCard.getVisibility() != 0) {
                                currentActivity.runOnUiThread(new androidx.lifecycle.f_2(current, 3));
                            }
                        }
                        // Written only for a valid position and positive duration, so lastPosition
                        // keeps the last good reading.
                        currentActivity.lastPosition = position;
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onTick(int elapsedSeconds) {
        // Both branches need a live player, so ticks that arrive before the player exists change
        // nothing.
        switch (kind) {
            case 2:
                final InterstitialShowActivity ctx0 = (InterstitialShowActivity) ((VideoInfoListener) target).activity;
                if (ctx0.player != null) {
                    // View loadingSpinner is shown (0) only when the position has not moved since the previous
                    // tick, and hidden (8) otherwise. The stored position is then refreshed for
                    // the next comparison.
                    if (ctx0.lastTickPosition == ctx0.player.getCurrentPosition()) {
                        ctx0.loadingSpinner.setVisibility(View.VISIBLE);
                    } else {
                        ctx0.loadingSpinner.setVisibility(View.GONE);
                    }
                    ctx0.lastTickPosition = ctx0.player.getCurrentPosition();
                    // Each tick hides the replay hint and close button and shows the countdown
                    // text, so they stay in that state until onFinished.
                    ctx0.replayHint.setVisibility(View.GONE);
                    ctx0.closeButton.setVisibility(View.GONE);
                    ctx0.countdownText.setVisibility(View.VISIBLE);
                    // The argument is the seconds left: totalSeconds 30 with elapsedSeconds 5
                    // formats 25.
                    ctx0.countdownText.setText(ctx0.getResources().getString(2131951651, Integer.valueOf(ctx0.countdownHelper.totalSeconds - elapsedSeconds)));
                    return;
                }
                break;
            default:
                // The rewarded-video branch differs only in choosing the countdown string by
                // shortCountdown.
                final SspRewardVideoShowActivity ctx1 = (SspRewardVideoShowActivity) ((VideoInfoListener) target).activity;
                if (ctx1.player != null) {
                    if (ctx1.lastTickPosition == ctx1.player.getCurrentPosition()) {
                        ctx1.loadingSpinner.setVisibility(View.VISIBLE);
                    } else {
                        ctx1.loadingSpinner.setVisibility(View.GONE);
                    }
                    ctx1.lastTickPosition = ctx1.player.getCurrentPosition();
                    ctx1.replayHint.setVisibility(View.GONE);
                    ctx1.closeButton.setVisibility(View.GONE);
                    ctx1.countdownText.setVisibility(View.VISIBLE);
                    // Flag shortCountdown chooses between two string resources that take the same
                    // remaining-seconds argument.
                    if (ctx1.shortCountdown) {
                        ctx1.countdownText.setText(ctx1.getResources().getString(2131951651, Integer.valueOf(ctx1.countdownHelper.totalSeconds - elapsedSeconds)));
                    } else {
                        ctx1.countdownText.setText(ctx1.getResources().getString(2131951655, Integer.valueOf(ctx1.countdownHelper.totalSeconds - elapsedSeconds)));
                    }
                }
                break;
        }
    }

    @Override
    public void onFinished() {
        // The flag is set before the views change, and the close view (closeButton) becomes visible
        // and clickable only once the countdown ends.
        switch (kind) {
            // Reached when a kind-0 TickTimer finishes and this handler is its CountdownHelper's
            // listener.
            case 2:
                InterstitialShowActivity interstitialShowActivity = (InterstitialShowActivity) ((VideoInfoListener) target).activity;
                interstitialShowActivity.closeAllowed = true;
                // The activity itself becomes the close button's click listener.
                interstitialShowActivity.countdownFrame.setVisibility(View.GONE);
                ((InterstitialShowActivity) ((VideoInfoListener) target).activity).countdownText.setVisibility(View.GONE);
                ((InterstitialShowActivity) ((VideoInfoListener) target).activity).closeButton.setVisibility(View.VISIBLE);
                ((InterstitialShowActivity) ((VideoInfoListener) target).activity).closeButton.setOnClickListener((InterstitialShowActivity) ((VideoInfoListener) target).activity);
                break;
            default:
                SspRewardVideoShowActivity sspRewardVideoShowActivity = (SspRewardVideoShowActivity) ((VideoInfoListener) target).activity;
                // Here the flag is rewardEarned, and endCard is hidden as well, which the
                // interstitial branch does not do.
                sspRewardVideoShowActivity.rewardEarned = true;
                sspRewardVideoShowActivity.countdownFrame.setVisibility(View.GONE);
                ((SspRewardVideoShowActivity) ((VideoInfoListener) target).activity).countdownText.setVisibility(View.GONE);
                ((SspRewardVideoShowActivity) ((VideoInfoListener) target).activity).endCard.setVisibility(View.GONE);
                ((SspRewardVideoShowActivity) ((VideoInfoListener) target).activity).closeButton.setVisibility(View.VISIBLE);
                ((SspRewardVideoShowActivity) ((VideoInfoListener) target).activity).closeButton.setOnClickListener((SspRewardVideoShowActivity) ((VideoInfoListener) target).activity);
                break;
        }
    }

    @Override
    public void a(int errorCode, String errorMessage, String extra) {
        // Maps the failure code: -1000 becomes 5003 and any other code of zero or below becomes
        // 5005, both with a message built from the code, while a positive code such as 404 is kept
        // with errorMessage; the result goes to the target ResourceHub's onFailed.
        AdError2 adError;
        if (errorCode == -1000) {
            adError = new AdError2(5003, StringUtils.appendInt("Request Error: ", errorCode));
        } else if (errorCode > 0) {
            adError = new AdError2(errorCode, errorMessage);
        } else {
            adError = new AdError2(5005, StringUtils.appendInt("Request Error: ", errorCode));
        }
        ((ResourceHub) target).onFailed(adError);
    }

    @Override
    public void a(Object data) {
        EnumNames.throwCastError(data);
        throw null;
    }

    /**
     * Works only when target is a p0_2; any other target type fails the cast.
     */
    @Override
    public void cancel() {
        ((p0_2) target).a.dispose();
    }

    // Constructors
    public PlaybackHandler(ResourceHub target) {
        // Kind 6 takes the rewarded-video branch of updateProgress.
        this.kind = 6;
        this.target = target;
    }

    public PlaybackHandler(Object target) {
        // Delegates to the no-argument constructor, so kind is 9 and target is a new
        // AdSessionHolder whatever is passed.
        this();
    }

    public PlaybackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
