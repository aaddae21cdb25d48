/*
 * Shows a video interstitial full screen. onCreate builds the whole layout in code and posts a
 * check for 10 seconds later. Playback begins only once the texture view's surface exists: a
 * MediaPlayer is then made on it, given role-0 listeners and prepared asynchronously. paused,
 * prepared and position carry state between onPause, onPrepared and onResume. The close button and
 * back stay blocked until showEndScreen sets closeAllowed, which happens among other cases when
 * the source can't be set. onDestroy cancels pending handler work and releases the player.
 */
package com.fenreria.sdk.rewardedvideo;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ads.core.AdActionReceiver;
import ads.reward.CountdownHelper;
import ads.reward.PlaybackStartChecker;
import ads.reward.SeekCompleteListener;
import ads.reward.VideoCompletionListener;
import ads.reward.VideoErrorListener;
import ads.reward.VideoInfoListener;
import ads.reward.VideoSizeListener;
import com.fenreria.sdk.ServedAd;

/**
 * Plays a video interstitial of the ad SDK. The video's address and session id come as intent
 * extras; the close button shows once the countdown ends or the video is over.
 */
public final class InterstitialShowActivity extends Activity implements View.OnClickListener, TextureView.SurfaceTextureListener {
    public static final int H = 0;
    public static final String EXTRA_URL = "com.fenreria.sdk.core.extra_url";
    public static final String EXTRA_SID = "com.fenreria.sdk.core.extra_sid";
    public static final String EXTRA_SECONDS = "com.fenreria.sdk.core.extra_seconds";

    /** The video surface; videoViewAlias is the same view. */
    public VideoTextureView videoView;
    public VideoTextureView videoViewAlias;
    public MediaPlayer player;
    /** The countdown's frame, its text, the replay hint and the close button. */
    public View countdownFrame;
    public TextView countdownText;
    public View replayHint;
    public View closeButton;
    /** The video's frame, the cover image, the playback progress and the loading spinner. */
    public View videoFrame;
    public ImageView coverImage;
    public ProgressBar progressBar;
    public View loadingSpinner;
    public CountdownHelper countdownHelper;
    /** Position kept while paused, and the position of the last tick. */
    public int position;
    public int lastTickPosition;
    /** Video finished, close allowed, playback started, paused, closed. */
    public boolean finished;
    public boolean closeAllowed;
    public boolean playbackStarted;
    public boolean paused;
    public boolean destroyed;
    public String videoUrl;
    /** Seconds before the close button shows. */
    public int countdownSeconds;
    public ServedAd advert;
    public boolean impressionSent;
    public long firstFrameTime;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private boolean prepared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.videoUrl = getIntent().getStringExtra(EXTRA_URL);
        // Without the extra the countdown is 5 seconds; the rewarded activity defaults to 15.
        this.countdownSeconds = getIntent().getIntExtra(EXTRA_SECONDS, 5);
        this.advert = new ServedAd();
        // A missing session id leaves the sid that ServedAd starts with.
        String sid = getIntent().getStringExtra(EXTRA_SID);
        if (sid != null) {
            this.advert.sid = sid;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        FrameLayout videoFrame = new FrameLayout(this);
        this.videoFrame = videoFrame;
        this.videoView = new VideoTextureView(this);
        this.videoViewAlias = this.videoView;
        this.videoView.setSurfaceTextureListener(this);
        // -1 is MATCH_PARENT and -2 WRAP_CONTENT, so the video view gets the whole frame, and its
        // onMeasure shrinks one side to keep the video's aspect ratio.
        videoFrame.addView(this.videoView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        root.addView(videoFrame, new FrameLayout.LayoutParams(-1, -1));
        this.coverImage = new ImageView(this);
        root.addView(this.coverImage, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        this.progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // A max of 10000 gives a fine scale: progress 2500 fills a quarter of the bar.
        this.progressBar.setMax(10000);
        this.progressBar.setVisibility(View.GONE);
        root.addView(this.progressBar, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        this.loadingSpinner = new ProgressBar(this);
        root.addView(this.loadingSpinner, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        FrameLayout countdown = new FrameLayout(this);
        this.countdownFrame = countdown;
        this.countdownText = new TextView(this);
        this.countdownText.setTextColor(Color.WHITE);
        countdown.addView(this.countdownText);
        // The countdown and the close button share the top end corner; the close button is added
        // later and so draws over it.
        root.addView(countdown, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        this.replayHint = new View(this);
        this.replayHint.setVisibility(View.GONE);
        root.addView(this.replayHint, new FrameLayout.LayoutParams(0, 0));
        TextView close = new TextView(this);
        close.setText("\u2715");
        close.setTextColor(Color.WHITE);
        close.setTextSize(22f);
        close.setPadding(24, 24, 24, 24);
        // Hidden and without a click listener until showEndScreen, so it can't be tapped earlier.
        close.setVisibility(View.GONE);
        this.closeButton = close;
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
        // After 10000 ms on the main looper the role-0 check runs, unless onDestroy has removed it
        // first.
        this.handler.postDelayed(new PlaybackStartChecker(this, 0), 10000L);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        MediaPlayer player = new MediaPlayer();
        this.player = player;
        player.setSurface(new Surface(surface));
        // Role 0 ties each listener to this interstitial; the rewarded activity passes 1 to the
        // same classes.
        player.setOnInfoListener(new VideoInfoListener(this, 0));
        player.setOnCompletionListener(new VideoCompletionListener(this, 0));
        player.setOnErrorListener(new VideoErrorListener(this, 0));
        player.setOnVideoSizeChangedListener(new VideoSizeListener(this, 0));
        player.setOnSeekCompleteListener(new SeekCompleteListener(this, 0));
        // Runs on the main thread, where the player was made; prepared tells onResume that seeking
        // is now allowed.
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                // If onPause came before preparation ended, start is skipped here.
                if (!paused) {
                    mp.start();
                }
            }
        });
        // Any exception from setting the source or starting preparation is reported with its
        // message, and then the end screen lets the user leave.
        try {
            player.setDataSource(this.videoUrl);
            player.prepareAsync();
        } catch (Exception e) {
            AdActionReceiver.sendShowError(getApplicationContext(), this.advert, this.videoUrl, "show error: " + e.getMessage());
            showEndScreen();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * The video is over or can't play: the cover and the close button show.
     */
    public final void showEndScreen() {
        this.finished = true;
        // closeAllowed is the one flag that onClick and onBackPressed check.
        this.closeAllowed = true;
        this.loadingSpinner.setVisibility(View.GONE);
        this.countdownFrame.setVisibility(View.GONE);
        this.coverImage.setVisibility(View.VISIBLE);
        this.closeButton.setVisibility(View.VISIBLE);
        this.closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored until closing is allowed; the close is reported before the activity
        // finishes.
        if (this.closeAllowed) {
            AdActionReceiver.sendClose(getApplicationContext(), this.advert, this.videoUrl);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing before the end screen, so the user can't skip the video this way.
        if (this.closeAllowed) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A playing player keeps its position and pauses; one still preparing is only marked
        // paused, so onPrepared won't start it. A prepared player that isn't playing, such as one
        // that finished, leaves paused false.
        if (this.player != null && this.player.isPlaying()) {
            this.paused = true;
            this.position = this.player.getCurrentPosition();
            this.player.pause();
        } else if (this.player != null && !this.prepared) {
            this.paused = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.paused && this.player != null) {
            this.paused = false;
            // Seeking needs a prepared player; a pause at 7300 ms seeks back to 7300, and the
            // seek-complete listener hears when the seek ends.
            if (this.prepared) {
                this.player.seekTo(this.position);
            }
        }
    }

    @Override
    protected void onDestroy() {
        this.destroyed = true;
        // A null token removes every pending callback and message, the delayed check included.
        this.handler.removeCallbacksAndMessages(null);
        if (this.player != null) {
            this.player.release();
            // Cleared so later checks see no player.
            this.player = null;
        }
        super.onDestroy();
    }
}
