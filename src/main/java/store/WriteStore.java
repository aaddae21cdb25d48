/*
 * Bundles what one app's database depends on: a platform holder carrying the Android context with
 * the app as owner, a "Persistence" log config, two token providers, a task runner and a run loop.
 */
package store;

import android.content.Context;

import app.threads.LooperThread;

import config.AppHandle;

import logs.LogConfig;

import remote.ExecutorHolder;

import runners.TaskRunner;

import util.MultiHolder;

/** What the database of one app runs on: its platform, logs, token sources and threads. */
public final class WriteStore {
    public final MultiHolder platform;
    public final LogConfig logConfig;
    public final Object primaryProvider;
    public final Object secondaryProvider;
    public final TaskRunner runner;
    public final String clientName;
    public final AppHandle app;
    public final ExecutorHolder runLoop;

    public WriteStore(Context context, AppHandle app, Object primaryProvider, Object secondaryProvider, TaskRunner runner, ExecutorHolder runLoop) {
        this.platform = new MultiHolder(24);
        this.platform.context = context;
        this.platform.owner = app;
        this.logConfig = new LogConfig("Persistence", false);
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.runner = runner;
        // The client name is fixed to "Android"; nothing passed in changes it.
        this.clientName = "Android";
        this.app = app;
        this.runLoop = runLoop;
    }

    /**
     * Both getters return the instances fixed at construction; ReadSlot takes its runner through
     * taskRunner.
     */
    public final MultiHolder platform() {
        return this.platform;
    }

    public final TaskRunner taskRunner() {
        return this.runner;
    }
}
