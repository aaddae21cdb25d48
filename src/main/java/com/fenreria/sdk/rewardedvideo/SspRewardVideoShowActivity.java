package com.fenreria.sdk.rewardedvideo;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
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
import com.fenreria.sdk.k_2;

/**
 * Plays a rewarded video of the ad SDK. The video's address, session id and countdown come as
 * intent extras; the reward is earned when the countdown ends, and the close button shows then.
 */
public final class SspRewardVideoShowActivity extends Activity implements View.OnClickListener, TextureView.SurfaceTextureListener {
    public static final int S = 0;
    public static final String EXTRA_URL = "com.fenreria.sdk.core.extra_url";
    public static final String EXTRA_SID = "com.fenreria.sdk.core.extra_sid";
    public static final String EXTRA_SECONDS = "com.fenreria.sdk.core.extra_seconds";

    /** The video surface; o is the same view. */
    public VideoTextureView b;
    public VideoTextureView o;
    public MediaPlayer e_3;
    /** The countdown's frame and text, the end card, the replay hint and the close button. */
    public View f;
    public TextView g;
    public View h;
    public View i_3;
    public View j;
    /** The video's frame, the cover image, the playback progress and the loading spinner. */
    public View k;
    public ImageView l_3;
    public ProgressBar m;
    public View n;
    public CountdownHelper p;
    /** Position kept while paused, and the position of the last tick. */
    public int q;
    public int r;
    /** Video finished, reward earned, playback started, paused, closed. */
    public boolean s;
    public boolean t;
    public boolean u;
    public boolean v;
    public boolean w;
    /** The countdown reads "%d s" instead of "Reward in %d s". */
    public boolean x;
    public String z;
    /** Seconds of video before the reward. */
    public int C;
    public k_2 D;
    public boolean F;
    /** Time from opening to the first frame, when it began, the last position, and the position
     * from which the end card shows (-1 for none). */
    public long H;
    public long I;
    public long M;
    public long O = -1L;
    public long openTime;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The player is prepared, and it was prepared while paused and waits to start. */
    private boolean prepared;
    private boolean startOnResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.openTime = System.currentTimeMillis();
        this.z = getIntent().getStringExtra(EXTRA_URL);
        this.C = getIntent().getIntExtra(EXTRA_SECONDS, 15);
        this.D = new k_2();
        String sid = getIntent().getStringExtra(EXTRA_SID);
        if (sid != null) {
            this.D.sid = sid;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        FrameLayout videoFrame = new FrameLayout(this);
        this.k = videoFrame;
        this.b = new VideoTextureView(this);
        this.o = this.b;
        this.b.setSurfaceTextureListener(this);
        videoFrame.addView(this.b, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        root.addView(videoFrame, new FrameLayout.LayoutParams(-1, -1));
        this.l_3 = new ImageView(this);
        root.addView(this.l_3, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        this.m = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        this.m.setMax(10000);
        this.m.setVisibility(View.GONE);
        root.addView(this.m, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        this.n = new ProgressBar(this);
        root.addView(this.n, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        FrameLayout countdown = new FrameLayout(this);
        this.f = countdown;
        this.g = new TextView(this);
        this.g.setTextColor(Color.WHITE);
        countdown.addView(this.g);
        root.addView(countdown, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        this.h = new View(this);
        this.h.setVisibility(View.GONE);
        root.addView(this.h, new FrameLayout.LayoutParams(-1, -1));
        this.i_3 = new View(this);
        this.i_3.setVisibility(View.GONE);
        root.addView(this.i_3, new FrameLayout.LayoutParams(0, 0));
        TextView close = new TextView(this);
        close.setText("\u2715");
        close.setTextColor(Color.WHITE);
        close.setTextSize(22f);
        close.setPadding(24, 24, 24, 24);
        close.setVisibility(View.GONE);
        this.j = close;
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
        this.handler.postDelayed(new PlaybackStartChecker(this, 1), 10000L);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        MediaPlayer player = new MediaPlayer();
        this.e_3 = player;
        player.setSurface(new Surface(surface));
        player.setOnInfoListener(new VideoInfoListener(this, 1));
        player.setOnCompletionListener(new VideoCompletionListener(this, 1));
        player.setOnErrorListener(new VideoErrorListener(this, 1));
        player.setOnVideoSizeChangedListener(new VideoSizeListener(this, 1));
        player.setOnSeekCompleteListener(new SeekCompleteListener(this, 1));
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                H = System.currentTimeMillis() - openTime;
                prepared = true;
                if (!v) {
                    mp.start();
                } else {
                    startOnResume = true;
                }
            }
        });
        try {
            player.setDataSource(this.z);
            player.prepareAsync();
        } catch (Exception e) {
            AdActionReceiver.sendShowError(getApplicationContext(), this.D, this.z, "show error: " + e.getMessage());
            c();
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
     * Records a playback event of the rewarded video.
     */
    public final void a(String event) {
        Log.d("SspRewardVideoShowActivity", event + " sid=" + this.D.e());
    }

    /**
     * The video is over or can't play: the cover and the close button show.
     */
    public final void c() {
        this.s = true;
        this.t = true;
        this.n.setVisibility(View.GONE);
        this.f.setVisibility(View.GONE);
        this.l_3.setVisibility(View.VISIBLE);
        this.j.setVisibility(View.VISIBLE);
        this.j.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (this.t) {
            AdActionReceiver.sendClose(getApplicationContext(), this.D, this.z);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (this.t) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.e_3 != null && this.e_3.isPlaying()) {
            this.v = true;
            this.q = this.e_3.getCurrentPosition();
            this.e_3.pause();
        } else if (this.e_3 != null && !this.prepared) {
            this.v = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.v && this.e_3 != null) {
            this.v = false;
            if (this.startOnResume) {
                this.startOnResume = false;
                this.e_3.start();
            } else if (this.prepared) {
                this.e_3.seekTo(this.q);
            }
        }
    }

    @Override
    protected void onDestroy() {
        this.w = true;
        this.handler.removeCallbacksAndMessages(null);
        if (this.e_3 != null) {
            this.e_3.release();
            this.e_3 = null;
        }
        super.onDestroy();
    }
}
