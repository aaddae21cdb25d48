/*
 * A small task whose behavior is chosen by kind and which works on the shared StatsManager
 * instance. Kind 0 flushes the memory stats cache and moves stored logs to upload files; kind 1
 * lists pending upload files in the store directory and submits one PendingTask per file to the
 * cached executor; kind 2 does nothing and reports itself as EmptyRunnable; any other kind prunes
 * the executors held as keys of the map ga.w_2.d.
 */
package com.fenreria.sdk;

import app.ads.core.MultiTargetAdapter;
import cache.AdLoadCallback2;
import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class StatsTaskRunnable implements Runnable {
    public final int kind;

    public StatsTaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: // EmptyRunnable — do nothing
                return;
            default: {
                // 0: flush cached stats, 1: upload pending files, otherwise: purge executors
                switch (kind) {
                    case 0: {
                        // flush cached stats and move stored logs to upload files
                        ((AdLoadCallback2) StatsManager.instance.statsCache).flush();
                        ((DiskStore) StatsManager.instance.sender).moveStoreFilesToUpload();
                        break;
                    }
                    case 1: {
                        // upload any pending upload files
                        String path = ((DiskStore) StatsManager.instance.sender).directory;
                        ArrayList<String> uploadFiles;
                        // A null directory, or one that does not exist, gives an empty list, so
                        // nothing is submitted.
                        if (path == null) {
                            uploadFiles = new ArrayList<String>();
                        } else {
                            File dir = new File(path);
                            uploadFiles = new ArrayList<String>();
                            if (dir.exists()) {
                                File[] files = dir.listFiles();
                                if (files != null) {
                                    for (File f : files) {
                                        // Only finished files count: "upload_1" is sent while
                                        // "upload_1.tmp" is skipped.
                                        if (f.getName().startsWith("upload") && !f.getName().endsWith(".tmp")) {
                                            uploadFiles.add(f.getName());
                                        }
                                    }
                                }
                            }
                        }
                        // Tasks are submitted in the order listFiles returned the names and run on
                        // the executor, not on this thread.
                        for (String name : uploadFiles) {
                            ((ExecutorService) StatsManager.instance.cachedExecutor).execute(
                                    new PendingTask((MultiTargetAdapter) StatsManager.instance.config,
                                            (DiskStore) StatsManager.instance.sender, name, 0));
                        }
                        break;
                    }
                    default:
                        // drop shut down executors, purge cancelled tasks from the others
                        for (ScheduledThreadPoolExecutor executor
                                : new ArrayList<ScheduledThreadPoolExecutor>(((AbstractMap) ga.w_2.d).keySet())) {
                            if (executor.isShutdown()) {
                                ga.w_2.d.remove(executor);
                                continue;
                            }
                            // purge drops cancelled tasks from a live executor's queue.
                            executor.purge();
                        }
                        break;
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 2:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }
}
