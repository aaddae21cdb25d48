/*
 * Shows an animated GIF from a file as a Drawable: the cacheReader's FrameBuffer draws frames into
 * one bitmap, and draw scales that bitmap into the bounds. The constructor draws the first frame
 * so the drawable has an image before start, which marks it running and sets nextFrameTime to now.
 */
package com.fenreria.sdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Drawable that plays an animated GIF file: its frame tasks run on executor, draw into bitmap
 * and ask handler for a redraw.
 */
public class AdThread extends Drawable {
    public final FileCacheReader cacheReader;
    public final Bitmap bitmap;
    public final DrawableHandler handler = new DrawableHandler(this);
    /**
     * One thread, so scheduled frame tasks run one at a time.
     */
    public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    public final ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue();
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public ScheduledFuture scheduledFuture;
    /**
     * Long.MIN_VALUE until start sets it from the uptime clock.
     */
    public long nextFrameTime = Long.MIN_VALUE;
    public boolean running;
    public boolean paused;

    public AdThread(String path) throws GifException {
        this.cacheReader = new FileCacheReader(path);
        FrameBuffer cache = this.cacheReader.cache;
        // Each side is at least 1 because Bitmap.createBitmap throws on a zero size, as a decoder
        // reporting no size would give.
        this.bitmap = Bitmap.createBitmap(Math.max(1, cache.decoder.getWidth()), Math.max(1, cache.decoder.getHeight()), Bitmap.Config.ARGB_8888);
        cache.drawFrame(this.bitmap);
    }

    public final synchronized int getFrameIndex() {
        return this.cacheReader.cache.frameIndex;
    }

    /**
     * The message for the pending listeners carries the number of loops played so far.
     */
    public final int getMessageWhat() {
        FrameBuffer cache = this.cacheReader.cache;
        // advanceCount over frameCount counts whole loops, e.g. 25 advances of a 10-frame GIF give
        // 2; zero frames give 0 instead of dividing by zero.
        return cache.frameCount == 0 ? 0 : cache.advanceCount / cache.frameCount;
    }

    public void start() {
        this.running = true;
        this.paused = false;
        this.nextFrameTime = SystemClock.uptimeMillis();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, null, getBounds(), this.paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
