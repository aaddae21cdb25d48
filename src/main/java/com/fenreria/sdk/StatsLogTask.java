/*
 * Runs one of two jobs chosen by mode. Mode 0 treats source as an array of BaseEvent and, while
 * StatsManager is initialized, appends each event's parameters as one line to the DiskStore's
 * file, starting an upload once that file passes 10240 bytes and falling back to an in-memory
 * StringBuffer when the disk write fails. Any other mode treats source as a ReaderInputStream and
 * pumps its underlying stream into the shared chunk queue, coordinating with a reader through the
 * stream's lock, chunks and finished flag. The one-argument constructor selects pumping.
 */
package com.fenreria.sdk;

import android.util.Log;
import app.ads.core.MultiTargetAdapter;
import cache.AdLoadCallback2;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public final class StatsLogTask implements Runnable {
    /**
     * Its type depends on mode: a BaseEvent array for mode 0, a ReaderInputStream otherwise; a
     * mismatch fails with ClassCastException in run.
     */
    public final Object source;
    public int mode;

    public StatsLogTask(ReaderInputStream source) {
        this((Object) source, 1);
    }

    public StatsLogTask(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    /**
     * Reads in 1024-byte blocks without holding the lock, then takes the lock to queue each
     * block and notify. On an
     * IOException or a read of zero or fewer bytes, it sets finished and notifies before
     * returning, so a waiting reader is released.
     */
    private void pumpStream() {
        ReaderInputStream ris = (ReaderInputStream) source;
        while (true) {
            System.currentTimeMillis();
            byte[] bytes = new byte[1024];
            int read;
            try {
                read = ris.source.read(bytes);
            } catch (IOException e) {
                e.getMessage();
                synchronized (ris.lock) {
                    ris.finished = true;
                    ris.lock.notify();
                }
                return;
            }
            System.currentTimeMillis();
            synchronized (ris.lock) {
                if (read > 0) {
                    ris.chunks.addLast(new EncodedPayload(bytes, read));
                    ris.lock.notify();
                } else {
                    ris.finished = true;
                    ris.lock.notify();
                    return;
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // StatsManager is checked per event, so events met while it is not initialized are
                // dropped, not queued.
                for (BaseEvent event : (BaseEvent[]) source) {
                    if (StatsManager.isInitialized()) {
                        ((MultiTargetAdapter) StatsManager.instance.config).getClass();
                        // Each event becomes one line; lines are separated by a newline in both
                        // the file and the memory buffer.
                        String str = event.toEventParams().toString();
                        boolean inserted = false;
                        DiskStore diskStore = (DiskStore) StatsManager.instance.sender;
                        // Without a store directory nothing goes to disk and the event falls back
                        // to memory.
                        if (diskStore.directory == null) {
                            Log.e("Stats DiskLog", "insertLog error: mStorePath is null");
                            inserted = false;
                        } else {
                            File f = new File(diskStore.content);
                            // The size check comes before the append, so a file of 10000 bytes
                            // taking a 500-byte line reaches 10500 and only the next event hands
                            // it off.
                            if (f.exists() && f.length() > 10240L) {
                                String.format("%s length is %d > %d, startUpload", f.getName(), f.length(), (long) 10240);
                                diskStore.moveStoreFilesToUpload();
                                StatsManager.startUpload();
                            }
                            // the log is only written when the file exists or could be created
                            boolean writable = true;
                            // A missing path, or one that is a directory, goes through
                            // createNewFile; for an existing directory that returns false, so the
                            // event falls back to memory.
                            if (!f.exists() || f.isDirectory()) {
                                try {
                                    if (!f.createNewFile()) {
                                        writable = false;
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    writable = false;
                                }
                            }
                            if (writable) {
                                FileOutputStream fos = null;
                                try {
                                    fos = new FileOutputStream(f, true);
                                    OutputStreamWriter writer = new OutputStreamWriter(fos);
                                    // The separator is written only when the file already has
                                    // content, so the file never starts with a blank line.
                                    if (f.length() != 0) {
                                        writer.write("\n");
                                    }
                                    writer.write(str);
                                    writer.flush();
                                    writer.close();
                                    inserted = true;
                                } catch (IOException e) {
                                    inserted = false;
                                    Log.e("Stats DiskLog", e.getMessage());
                                } finally {
                                    if (fos != null) {
                                        try {
                                            fos.close();
                                        } catch (IOException e) {
                                            Log.e("Stats DiskLog", e.getMessage());
                                        }
                                    }
                                }
                            }
                        }

                        // Locking the buffer keeps the size check, flush and append of concurrent
                        // callers from interleaving.
                        if (!inserted) {
                            Log.e("Stats", "disk log cache insert error");
                            AdLoadCallback2 memCache = (AdLoadCallback2) StatsManager.instance.statsCache;
                            synchronized (memCache) {
                                // Same 10240 limit as the file: an oversized buffer is flushed and
                                // an upload started before this event is added.
                                if (((StringBuffer) memCache.buffer).length() > 10240L) {
                                    memCache.flush();
                                    StatsManager.startUpload();
                                }
                                if (((StringBuffer) memCache.buffer).length() > 0) {
                                    ((StringBuffer) memCache.buffer).append("\n");
                                }
                                ((StringBuffer) memCache.buffer).append(str);
                            }
                        }
                    }
                }
                return;
            }
            default:
                pumpStream();
                return;
        }
    }
}
