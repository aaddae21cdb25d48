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
import com.fenreria.sdk.k_2;

/**
 * Plays a video interstitial of the ad SDK. The video's address and session id come as intent
 * extras; the close button shows once the countdown ends or the video is over.
 */
public final class InterstitialShowActivity extends Activity implements View.OnClickListener, TextureView.SurfaceTextureListener {
    public static final int H = 0;
    public static final String EXTRA_URL = "com.fenreria.sdk.core.extra_url";
    public static final String EXTRA_SID = "com.fenreria.sdk.core.extra_sid";
    public static final String EXTRA_SECONDS = "com.fenreria.sdk.core.extra_seconds";

    /** The video surface; n is the same view. */
    public VideoTextureView b;
    public VideoTextureView n;
    public MediaPlayer e_3;
    /** The countdown's frame, its text, the replay hint and the close button. */
    public View f;
    public TextView g;
    public View h;
    public View i_3;
    /** The video's frame, the cover image, the playback progress and the loading spinner. */
    public View j;
    public ImageView k;
    public ProgressBar l_3;
    public View m;
    public CountdownHelper o;
    /** Position kept while paused, and the position of the last tick. */
    public int p;
    public int q;
    /** Video finished, close allowed, playback started, paused, closed. */
    public boolean r;
    public boolean s;
    public boolean t;
    public boolean u;
    public boolean v;
    public String w;
    /** Seconds before the close button shows. */
    public int z;
    public k_2 A;
    public boolean C;
    public long E;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private boolean prepared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.w = getIntent().getStringExtra(EXTRA_URL);
        this.z = getIntent().getIntExtra(EXTRA_SECONDS, 5);
        this.A = new k_2();
        String sid = getIntent().getStringExtra(EXTRA_SID);
        if (sid != null) {
            this.A.sid = sid;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        FrameLayout videoFrame = new FrameLayout(this);
        this.j = videoFrame;
        this.b = new VideoTextureView(this);
        this.n = this.b;
        this.b.setSurfaceTextureListener(this);
        videoFrame.addView(this.b, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        root.addView(videoFrame, new FrameLayout.LayoutParams(-1, -1));
        this.k = new ImageView(this);
        root.addView(this.k, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        this.l_3 = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        this.l_3.setMax(10000);
        this.l_3.setVisibility(View.GONE);
        root.addView(this.l_3, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        this.m = new ProgressBar(this);
        root.addView(this.m, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        FrameLayout countdown = new FrameLayout(this);
        this.f = countdown;
        this.g = new TextView(this);
        this.g.setTextColor(Color.WHITE);
        countdown.addView(this.g);
        root.addView(countdown, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        this.h = new View(this);
        this.h.setVisibility(View.GONE);
        root.addView(this.h, new FrameLayout.LayoutParams(0, 0));
        TextView close = new TextView(this);
        close.setText("\u2715");
        close.setTextColor(Color.WHITE);
        close.setTextSize(22f);
        close.setPadding(24, 24, 24, 24);
        close.setVisibility(View.GONE);
        this.i_3 = close;
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
        this.handler.postDelayed(new PlaybackStartChecker(this, 0), 10000L);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        MediaPlayer player = new MediaPlayer();
        this.e_3 = player;
        player.setSurface(new Surface(surface));
        player.setOnInfoListener(new VideoInfoListener(this, 0));
        player.setOnCompletionListener(new VideoCompletionListener(this, 0));
        player.setOnErrorListener(new VideoErrorListener(this, 0));
        player.setOnVideoSizeChangedListener(new VideoSizeListener(this, 0));
        player.setOnSeekCompleteListener(new SeekCompleteListener(this, 0));
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (!u) {
                    mp.start();
                }
            }
        });
        try {
            player.setDataSource(this.w);
            player.prepareAsync();
        } catch (Exception e) {
            AdActionReceiver.sendShowError(getApplicationContext(), this.A, this.w, "show error: " + e.getMessage());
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
     * The video is over or can't play: the cover and the close button show.
     */
    public final void c() {
        this.r = true;
        this.s = true;
        this.m.setVisibility(View.GONE);
        this.f.setVisibility(View.GONE);
        this.k.setVisibility(View.VISIBLE);
        this.i_3.setVisibility(View.VISIBLE);
        this.i_3.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (this.s) {
            AdActionReceiver.sendClose(getApplicationContext(), this.A, this.w);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (this.s) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.e_3 != null && this.e_3.isPlaying()) {
            this.u = true;
            this.p = this.e_3.getCurrentPosition();
            this.e_3.pause();
        } else if (this.e_3 != null && !this.prepared) {
            this.u = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.u && this.e_3 != null) {
            this.u = false;
            if (this.prepared) {
                this.e_3.seekTo(this.p);
            }
        }
    }

    @Override
    protected void onDestroy() {
        this.v = true;
        this.handler.removeCallbacksAndMessages(null);
        if (this.e_3 != null) {
            this.e_3.release();
            this.e_3 = null;
        }
        super.onDestroy();
    }
}
