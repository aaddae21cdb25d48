/*
 * Advances an animated image by one frame per run on the owning AdThread's executor. Each run
 * caches the current bitmap and steps the shared FrameBuffer under the FileCacheReader lock. It
 * then reschedules itself after the new frame's delay and posts a -1 message that asks the player
 * to redraw.
 */
package com.fenreria.sdk;

import android.graphics.Bitmap;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class AnimationFrameTask extends BaseTask {
    protected AnimationFrameTask() {
        super(null);
    }

    @Override // com.fenreria.sdk.BaseTask
    public final void advanceFrame() {
        long nextFrameDelay;
        AdThread adDrawable = thread;
        FileCacheReader fileCache = adDrawable.cacheReader;
        Bitmap image = adDrawable.bitmap;
        synchronized (fileCache) {
            fileCache.cache.addFrame(image);
            // Move to the next frame and read its delay
            FrameBuffer sequence = fileCache.cache;
            // frameCount must be positive. For example, frameIndex 4 with frameCount 5 gives next
            // 5 and index 0, wrapping back to the first frame.
            int next = sequence.frameIndex + 1;
            int frameCount = sequence.frameCount;
            int index = next % frameCount;
            sequence.frameIndex = index;
            sequence.advanceCount++;
            nextFrameDelay = index >= 0 && index < frameCount ? ((FrameInfo) sequence.frames.get(index)).delay : -1;
        }
        long delay = nextFrameDelay;
        if (delay >= 0L) {
            thread.nextFrameTime = SystemClock.uptimeMillis() + delay;
            if (thread.isVisible() && thread.running) {
                AdThread current = thread;
                if (!current.paused) {
                    // Removing any queued run first leaves a single pending advance after
                    // rescheduling.
                    current.executor.remove(this);
                    AdThread scheduled = thread;
                    scheduled.scheduledFuture = scheduled.executor.schedule(this, delay, TimeUnit.MILLISECONDS);
                }
            }
            if (!thread.pending.isEmpty() && thread.getFrameIndex() == thread.cacheReader.getCapacity() - 1) {
                AdThread current = thread;
                current.handler.sendEmptyMessageAtTime(current.getMessageWhat(), thread.nextFrameTime);
            }
        } else {
            // No frame delay was found, so the animation stops rescheduling itself.
            AdThread current = thread;
            current.nextFrameTime = Long.MIN_VALUE;
            current.running = false;
        }
        // Time 0 is already past, so the redraw runs as soon as the handler's looper is free; the
        // hasMessages check avoids queuing duplicates.
        if (thread.isVisible() && !thread.handler.hasMessages(-1)) {
            thread.handler.sendEmptyMessageAtTime(-1, 0L);
        }
    }
}
