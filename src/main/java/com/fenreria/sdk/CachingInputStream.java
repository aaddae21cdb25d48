/*
 * Keeps a copy of each byte returned by read() so that a fully read response can be handed to a
 * background task when the stream closes. The constructor takes the expected length from
 * available() on the payload stream. read() appends bytes to a buffer that grows as needed, and
 * close() starts a BackgroundTask with this stream only when the copy is non-empty and its size
 * matches.
 */
package com.fenreria.sdk;

import app.nativead.NativeAdFetcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class CachingInputStream extends ReaderInputStream {
    public final long contentLength;
    public final CachedResourceOpener owner;
    public final String url;
    public byte[] buffer;
    public int bufferedCount = 0;

    public CachingInputStream(CachedResourceOpener owner, String url, NativeAdFetcher request) {
        super(request);
        this.owner = owner;
        this.url = url;
        long length = 0;
        // The length stays 0 when the payload value is null or when available() throws.
        Object payloadValue = ((ResponseHolder) request.payload).value;
        if (payloadValue != null) {
            try {
                length = (long) ((InputStream) payloadValue).available();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        this.contentLength = length;
        // The buffer starts at 10240 bytes; read() grows it by 4096 bytes whenever it is full.
        this.buffer = new byte[10240];
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // The hand-off needs an unknown length (-1) or an exact match. For example, an expected
        // length of 500 with 500 bytes read passes, but 300 bytes read does not.
        if (this.contentLength == -1 || this.contentLength == ((long) this.bufferedCount)) {
            if (this.bufferedCount != 0) {
                new BackgroundTask(this, 1).start();
            }
        }
    }

    @Override
    public final int read() {
        int val = super.read();
        if (val >= 0) {
            byte data = (byte) val;
            // For example, the 10241st byte grows the buffer from 10240 to 14336 bytes before it
            // is stored.
            if (this.bufferedCount >= this.buffer.length) {
                this.buffer = Arrays.copyOf(this.buffer, this.buffer.length + 4096);
            }
            byte[] target = this.buffer;
            int index = this.bufferedCount;
            this.bufferedCount = index + 1;
            target[index] = data;
        }
        return val;
    }
}
