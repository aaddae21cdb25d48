/*
 * Presents a sequence of byte chunks as a blocking InputStream. The constructor starts a
 * background thread that runs StatsLogTask with this stream. read() consumes the current chunk
 * byte by byte, takes the next queued chunk when the current one is used up, and waits on lock
 * until a chunk arrives or finished is set. close() drops all buffered chunks and closes both the
 * source and the fetcher.
 */
package com.fenreria.sdk;

import app.nativead.NativeAdFetcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;

public class ReaderInputStream extends InputStream {
    public EncodedPayload current;
    /**
     * Position of the last byte returned from current; -1 means none of it has been read yet.
     */
    public int index;
    public LinkedList chunks = new LinkedList();
    public final InputStream source;
    public final Object lock = new Object();
    public volatile Thread readerThread;
    public final NativeAdFetcher request;
    public boolean finished = false;

    public ReaderInputStream(NativeAdFetcher fetcher) {
        this.request = fetcher;
        this.source = (InputStream) ((ResponseHolder) fetcher.payload).value;
        Thread thread = new Thread(new StatsLogTask(this), "Source reader for ");
        this.readerThread = thread;
        thread.start();
    }

    public final int readChunkByte() {
        EncodedPayload cur = this.current;
        synchronized (this.lock) {
            // A chunk is used up once index reaches size - 1. Example: a 4-byte chunk yields
            // indices 0 to 3, and at index 3 the next queued chunk replaces it. A zero-length
            // chunk is skipped at once, since -1 >= -1.
            if ((cur == null || this.index >= cur.size - 1) && this.chunks.size() > 0) {
                this.index = -1;
                this.current = (EncodedPayload) this.chunks.removeFirst();
            }
        }
        EncodedPayload cur2 = this.current;
        if (cur2 == null || this.index >= cur2.size - 1) {
            return -1;
        }
        int next = this.index + 1;
        this.index = next;
        // Masking returns the byte as 0 to 255, which keeps -1 free to mean no data.
        return cur2.data[next] & 255;
    }

    @Override
    public void close() throws IOException {
        super.close();
        this.chunks = null;
        this.current = null;
        try {
            this.source.close();
        } catch (Exception unused) {
        }
        try {
            request.closeStream();
        } catch (Exception unused2) {
        }
    }

    @Override
    public int read() {
        // chunks is null after close() or after the end was reached, so further reads report end
        // of stream without blocking.
        if (this.chunks == null) {
            return -1;
        }
        int chunkByte = readChunkByte();
        if (chunkByte >= 0) {
            return chunkByte;
        }
        synchronized (this.lock) {
            while (!this.finished) {
                chunkByte = readChunkByte();
                if (chunkByte >= 0) {
                    return chunkByte;
                }
                try {
                    // Blocks until another thread notifies lock. The loop rechecks for data after
                    // each wake-up, so spurious wakes and interrupts simply retry.
                    this.lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        chunkByte = readChunkByte();
        if (chunkByte >= 0) {
            return chunkByte;
        } else if (finished) {
            this.chunks = null;
            this.current = null;
            return -1;
        } else {
            return -1;
        }
    }
}
