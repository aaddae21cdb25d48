package com.fenreria.sdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The frames of an animated GIF held in memory; Glide's GIF decoder reads and draws them.
 * frameIndex is the frame on show, frames holds a FrameInfo for each frame.
 */
public final class FrameBuffer {
    public final StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
    public ByteBuffer data = ByteBuffer.allocate(0);
    public ArrayList entries = new ArrayList();
    public ArrayList frames = new ArrayList();
    public int length;
    public int offset;
    public int capacity;
    public int position;
    public int size;
    public int count;
    public int frameIndex;
    public int frameCount;
    public int advanceCount;

    /**
     * Reads the whole stream; returns the decoder's status (0 ok, 1 format error, 2 open error).
     */
    public final int load(InputStream stream, int contentLength) {
        int status = this.decoder.read(stream, contentLength);
        if (status != 0) {
            return status;
        }
        this.data = this.decoder.getData();
        this.length = contentLength;
        this.frameCount = this.decoder.getFrameCount();
        this.capacity = this.frameCount;
        this.size = this.frameCount;
        for (int i = 0; i < this.frameCount; i++) {
            this.frames.add(new FrameInfo(this.decoder.getDelay(i)));
        }
        return status;
    }

    /**
     * Draws the frame on show into bitmap and counts it.
     */
    public final void addFrame(Bitmap bitmap) {
        this.drawFrame(bitmap);
        this.count++;
    }

    /**
     * Draws frame frameIndex into bitmap, decoding the frames before it in order.
     */
    public final void drawFrame(Bitmap bitmap) {
        Bitmap frame = null;
        this.decoder.resetFrameIndex();
        for (int i = 0; i <= this.frameIndex && i < this.frameCount; i++) {
            this.decoder.advance();
            frame = this.decoder.getNextFrame();
        }
        if (frame != null && bitmap != null) {
            new Canvas(bitmap).drawBitmap(frame, 0f, 0f, null);
        }
        this.position = this.frameIndex;
    }
}
