/*
 * Callbacks tied to one ResourceDownloader, with id choosing the behaviour. As a consumer, id 0
 * passes each value to the downloader's ResultCallback2. Any other id prints the Throwable and
 * calls onComplete instead. As a function, every id turns a cache directory into a CallableSource
 * around a new DownloadTask.
 */
package com.fenreria.sdk;

import android.content.Context;

import java.io.File;
import java.lang.ref.Reference;

import app.functional.ThrowingFunction;
import app.functional.ValueConsumer;
import stream.CallableSource;

public final class ResultCallback implements ValueConsumer, ThrowingFunction {
    public final ResourceDownloader owner;
    public final int id;

    public ResultCallback(ResourceDownloader resourceManager, int id) {
        this.id = id;
        this.owner = resourceManager;
    }

    @Override
    public final void accept(Object obj) {
        int identifier = this.id;
        ResourceDownloader owner = this.owner;
        switch (identifier) {
            case 0: {
                // The callback is held by Reference, so both a null reference and a cleared one
                // skip delivery silently.
                Reference reference = owner.callbackRef;
                if (reference != null) {
                    ResultCallback2 resourceCallback = (ResultCallback2) reference.get();
                    if (resourceCallback != null) {
                        resourceCallback.onResult(obj);
                    }
                }
                break;
            }
            default: {
                // Non-zero ids expect a Throwable here; any other value fails the cast.
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                Reference reference = owner.callbackRef;
                if (reference != null) {
                    ResultCallback2 resourceCallback = (ResultCallback2) reference.get();
                    if (resourceCallback != null) {
                        resourceCallback.onComplete();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        int identifier = this.id;
        ResourceDownloader owner = this.owner;
        switch (identifier) {
            // Both branches build the same task, so id does not change the result. maxAge is
            // passed as the task's expiration time, together with maxRetries and the app context.
            case 2: {
                File cacheDir = (File) obj;
                int expirationTime = owner.maxAge;
                int maxRetries = owner.maxRetries;
                Context appContext = owner.appContext;
                DownloadTask task = new DownloadTask(owner, appContext, cacheDir, expirationTime, maxRetries);
                return new CallableSource(task, 0);
            }
            default: {
                File cacheDir = (File) obj;
                int expirationTime = owner.maxAge;
                int maxRetries = owner.maxRetries;
                Context appContext = owner.appContext;
                DownloadTask task = new DownloadTask(owner, appContext, cacheDir, expirationTime, maxRetries);
                return new CallableSource(task, 0);
            }
        }
    }
}
