/*
 * Background task that moves a shared frame decoder to a target frame, draws it into the owner's
 * bitmap, then posts a message to the handler of the thread given to the base.
 */
package com.fenreria.sdk;

import android.graphics.Bitmap;

public final class ImageFrameTask extends BaseTask {

    public ImageFrameTask(AdThread advertThread, AdThread mw,
                   int idx) {
        super(mw);
        owner = advertThread;
        index = idx;
    }

    @Override
    public final void applyFrame() {
        // 切换到指定的帧，然后更新显示
        AdThread owner = this.owner;
        FileCacheReader holder = owner.cacheReader;
        int index = this.index;
        Bitmap bitmap = owner.bitmap;
        // Locking the reader keeps frame selection and drawing together against other users of the
        // decoder.
        synchronized (holder) {
            FrameBuffer decoder = holder.cache;
            // 按累计帧时长找到目标帧
            int elapsed = 0;
            for (int i = 0; i < decoder.frameCount; i++) {
                // Picks the first frame whose start, the sum of earlier delays, is at least index;
                // with delays 100 and 100, index 100 selects frame 1.
                if (index <= elapsed) {
                    decoder.frameIndex = i;
                    break;
                }
                elapsed += ((FrameInfo) decoder.frames.get(i)).delay;
            }
            holder.cache.drawFrame(bitmap);
        }
        // 通知UI进行更新
        thread.handler.sendEmptyMessageAtTime(-1, 0L);
    }

    public final AdThread owner;
    public final int index;
}
