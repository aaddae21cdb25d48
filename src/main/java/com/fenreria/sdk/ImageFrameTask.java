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
        DecoderHolder holder = owner.decoderHolder;
        int index = this.index;
        Bitmap bitmap = owner.frameBitmap;
        synchronized (holder) {
            FrameDecoder decoder = holder.decoder;
            // 按累计帧时长找到目标帧
            int elapsed = 0;
            for (int i = 0; i < decoder.frameCount; i++) {
                if (index <= elapsed) {
                    decoder.frameIndex = i;
                    break;
                }
                elapsed += ((AnimationFrame) decoder.frames.get(i)).delay;
            }
            holder.decoder.drawFrame(bitmap);
        }
        // 通知UI进行更新
        thread.handler.sendEmptyMessageAtTime(-1, 0L);
    }

    public final AdThread owner;
    public final int index;
}
