/*
 * Routes callbacks from several unrelated libraries through one object. The constructor stores a
 * kind number, a target and an argument, and every callback method casts the target and the
 * argument to the types it needs and then forwards them, usually to a static helper or to a method
 * on the target. The methods onReady, execute, invoke(Object) and then branch on the kind; the
 * other methods ignore it. An instance is only usable from the callback that matches its kind and
 * payload, because a mismatched cast throws ClassCastException at call time.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import work.WorkCallback;

import async.DeferredResult;

import com.fenreria.sdk.ResourceDownloader;
import com.fenreria.sdk.AssetCache;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.garterix.ads.mediation.applovin.AppLovinAdapter;

import app.init.TrackerManager;

import persistence.EventStore;

import upload.Uploader;

import metrics.DropReason;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import sync.CriticalSection;

import logging.ErrorLogger;

import dispatch.Component;
import dispatch.DispatchTask;

import providers.ReferenceComponent;

import requests.Request;

import errors.ServerException;
import errors.ThrottledException;

import remoteconfig.ConfigMetadata;
import remoteconfig.FetchHandler;
import remoteconfig.RealtimeClient;

import pipeline.Step;

import app.functional.ValueConsumer;
import app.functional.ThrowingFunction;

import reactive.EmitterSource;

import observable.ResponseCallback;

import events.Event;
import events.EventListener;

import applovininit.SdkReadyCallback;

import config.AdConfig;
import config.NativeAdConfig;

import callback.ResultCallback;

// Shared callback whose behaviour is chosen by the kind passed to the constructor.
public final class a_2
        implements CallbackToFutureAdapter.Resolver,
        ValueConsumer,
        EmitterSource,
        ThrowingFunction,
        WorkCallback,
        Step,
        p_2.a_2,
        p_2.b_2,
        com.applovin.impl.mediation.debugger.ui.d.d_2.a_2,
        com.applovin.impl.privacy.a.c.a_2,
        CriticalSection,
        EventListener,
        Continuation,
        SdkReadyCallback,
        store.PurchasesCallback {
    /**
     * Second payload value, set once; most callbacks pass it as the second argument to the helper
     * they call.
     */
    public final Object c_3;
    /**
     * First payload value, set once; each callback casts it to the receiver or first argument it
     * expects.
     */
    public final Object b;
    /**
     * Kind that picks the branch in the methods that switch on it; any value with no case of its
     * own falls to that method's default branch.
     */
    public final int a;

    /**
     * Stores the values without checking them, so a wrong pairing of kind and payload only shows
     * up as a cast failure when the callback fires.
     */
    public a_2(int kind, Object target, Object argument) {
        this.a = kind;
        this.b = target;
        this.c_3 = argument;
    }

    /**
     * Stores the result of a remote config fetch task in the shared metadata. Success writes
     * status -1 and the fetch time; a ThrottledException marks the fetch as throttled, and any
     * other exception marks it as failed.
     */
    private void e(Task task) {
        FetchHandler fetchHandler = (FetchHandler) this.b;
        Date fetchTime = (Date) this.c_3;
        int[] backoffMinutes = FetchHandler.BACKOFF_MINUTES;
        if (task.isSuccessful()) {
            ConfigMetadata metadata = fetchHandler.metadata;
            // Holding the metadata lock keeps the status and time writes from interleaving with
            // other writers that use the same lock.
            synchronized (metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
            return;
        }
        Exception exception = task.getException();
        // A canceled task counts as unsuccessful but carries no exception, so it leaves the
        // metadata untouched.
        if (exception == null) {
            return;
        }
        if (exception instanceof ThrottledException) {
            fetchHandler.metadata.setFetchThrottled();
        } else {
            fetchHandler.metadata.setFetchFailed();
        }
    }

    /**
     * Handles one real-time connection attempt and decides what happens next. It always returns a
     * completed task with a null result, so the outcome is reported only through the client's
     * state and retry calls.
     */
    private Task f() {
        RealtimeClient realtimeClient = (RealtimeClient) this.b;
        Task connectionTask = (Task) this.c_3;
        int[] backoffMinutes = RealtimeClient.BACKOFF_MINUTES;
        Integer responseCode = null;
        HttpURLConnection connection = null;
        try {
            if (!connectionTask.isSuccessful()) {
                throw new IOException(connectionTask.getException());
            }
            // The running flag stays set while the response is read and is cleared in the finally
            // block on every path.
            realtimeClient.setConnectionRunning(true);
            connection = (HttpURLConnection) connectionTask.getResult();
            responseCode = Integer.valueOf(connection.getResponseCode());

            if (responseCode == HttpURLConnection.HTTP_OK) {
                // Reaching the server with status 200 restores 8 retries under the client's lock
                // and clears the stored backoff before streaming starts.
                synchronized (realtimeClient) {
                    realtimeClient.retriesRemaining = 8;
                }
                realtimeClient.metadata.setRealtimeBackoff(0, ConfigMetadata.NO_BACKOFF_TIME);
                realtimeClient.startAutoFetch(connection).listen();
            }
        } catch (IOException exception) {
            // An IOException, including one wrapped from a failed connection task, is only logged,
            // and the finally block decides whether to retry.
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", exception);
        } finally {
            // The stream is closed and the running flag cleared even when the connection step
            // threw.
            RealtimeClient.closeStream(connection);
            realtimeClient.setConnectionRunning(false);
            // A null code means no HTTP response was read, which is treated as a failure.
            // Otherwise isRetryable decides whether the code is one.
            boolean connectionFailed = responseCode != null ? RealtimeClient.isRetryable(responseCode) : true;
            if (connectionFailed) {
                // A failure is recorded with the client's clock time, which feeds the client's
                // backoff bookkeeping.
                realtimeClient.recordFailedConnection(new Date(realtimeClient.clock.currentTimeMillis()));
            }
            // Reconnection is scheduled after a failure and also after a 200 stream ends. Any
            // other code, for example 404 when isRetryable rejects it, goes to the error branch
            // instead.
            if (connectionFailed || responseCode == HttpURLConnection.HTTP_OK) {
                realtimeClient.retryWhenBackoffEnds();
            } else {
                String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                // For 403 the formatted text is replaced by a message parsed from the connection's
                // error stream.
                if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    message = RealtimeClient.parseForbiddenMessage(connection.getErrorStream());
                }
                new ServerException(responseCode, message, 0);
                realtimeClient.onConnectionError();
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Kind 28 loads a rewarded ad and kind 27 an interstitial ad; any other kind loads a native
     * ad. Each passes its config, its result callback and the SDK that has just become ready.
     */
    @Override
    public void onReady(AppLovinSdk sdk) {
        switch (this.a) {
            case 28:
                androidx.datastore.preferences.protobuf.a_2.s(this.b);
                AppLovinAdapter.loadRewardedAdWithSdk((config.RewardedAdConfig) this.b, (ResultCallback) this.c_3, sdk);
                break;
            case 27:
                AppLovinAdapter.loadInterstitialAdWithSdk((AdConfig) this.b, (ResultCallback) this.c_3, sdk);
                break;
            default:
                AppLovinAdapter.loadNativeAdWithSdk((NativeAdConfig) this.b, (ResultCallback) this.c_3, sdk);
        }
    }

    /**
     * The URL from the argument is added to the tracker's pending list before the listeners are
     * looked at. With no callbacks registered, the method returns after that step.
     */
    @Override
    public void accept(Object obj) {
        TrackerManager trackerManager = (TrackerManager) this.b;
        String url = (String) this.c_3;
        Throwable error = (Throwable) obj;
        trackerManager.addPendingUrl(url);
        app.init.Event[] listeners = trackerManager.callbacks.toArray(new app.init.Event[0]);
        if (listeners.length > 0) {
            app.init.Event first = listeners[0];
            // fails with a NullPointerException whenever a listener is registered
            throw null;
        }
    }

    /**
     * Moves the received file into the asset cache under the URL from the argument, and returns
     * whatever moveToCache returns.
     */
    @Override
    public Object apply(Object file) {
        AssetCache assetCache = (AssetCache) this.b;
        String url = (String) this.c_3;
        return assetCache.moveToCache((File) file, url);
    }

    /**
     * The value returned here is, under the CallbackToFutureAdapter contract, only a debug label
     * for the future.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.a((DeferredResult) this.b, this.c_3, completer);
    }

    /**
     * Reads the component's mode and current reference value, then schedules a new DispatchTask
     * for the request on the executor. This cast fails for any Component that is not a
     * ReferenceComponent.
     */
    public final void b(Request request) {
        Component component = (Component) this.b;
        Executor executor = (ScheduledExecutorService) this.c_3;
        ReferenceComponent referenceComponent = (ReferenceComponent) component;
        int mode = referenceComponent.mode;
        AtomicReference reference = referenceComponent.reference;
        switch (mode) {
            case 0:
                androidx.datastore.preferences.protobuf.a_2.s(reference.get());
                executor.execute(new DispatchTask(request, null, 1));
                break;
            default:
                androidx.datastore.preferences.protobuf.a_2.s(reference.get());
                executor.execute(new DispatchTask(request, null, 1));
                break;
        }
    }

    /**
     * Emits the cached file for the URL if it is already on disk, then completes. A cache miss
     * completes with no items and raises no error.
     */
    @Override
    public void subscribe(ResponseCallback responseCallback) {
        ResourceDownloader downloader = (ResourceDownloader) this.b;
        String url = (String) this.c_3;
        AssetCache assetCache = AssetCache.getInstance(downloader.appContext);
        // The file name comes from a hash of the URL, so the same URL always maps to the same path
        // in the cache directory.
        String hashedFileName = AssetCache.hashFileName(url);
        String cacheDir = AssetCache.ensureCacheDir();
        File file = new File(cacheDir, hashedFileName);
        if (file.exists()) {
            responseCallback.onNext(file);
        }
        responseCallback.onComplete();
    }

    /**
     * Passes the event to the two listeners in order. If the first one throws, the second never
     * receives it.
     */
    @Override
    public void onEvent(Event event) {
        EventListener firstListener = (EventListener) this.b;
        EventListener secondListener = (EventListener) this.c_3;
        firstListener.onEvent(event);
        secondListener.onEvent(event);
    }

    /**
     * Always returns null; the work is done by the database writes.
     */
    @Override
    public Object execute() {
        switch (this.a) {
            // Kind 18 deletes all the listed event ids with one DELETE statement built from an IN
            // clause. An empty iterable runs no statement.
            case 18:
                Uploader uploader = (Uploader) this.b;
                Iterable iterable = (Iterable) this.c_3;
                EventStore eventStore = (EventStore) uploader.eventStore;
                if (iterable.iterator().hasNext()) {
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toInClause(iterable)).execute();
                    break;
                }
                break;
            // Any other kind records a drop for each map entry. For example, the entry ("x", 3)
            // records count 3 for key "x" with reason INVALID_PAYLOD. Values must be Integer
            // objects: another type throws ClassCastException, and null throws
            // NullPointerException.
            default:
                Uploader metricsUploader = (Uploader) this.b;
                Map map = (Map) this.c_3;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((EventStore) metricsUploader.metricsStore).recordDropped(new com.applovin.exoplayer2.a.c(key, reason, count));
                }
                break;
        }
        return null;
    }

    /**
     * Each kind casts the argument to its own type and calls its own static helper with the
     * target, the argument and the received object; any kind other than 8, 9, 11, 12, 13 or 14
     * uses the last helper.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.a) {
            case 9:
                com.applovin.exoplayer2.a.a_2.g0((com.applovin.exoplayer2.a.b_2.a_2) this.b, (ak) this.c_3, (com.applovin.exoplayer2.a.b_2) obj);
                break;
            case 11:
                com.applovin.exoplayer2.a.a_2.W((com.applovin.exoplayer2.a.b_2.a_2) this.b, (ac_2) this.c_3, (com.applovin.exoplayer2.a.b_2) obj);
                break;
            case 12:
                com.applovin.exoplayer2.a.a_2.d0((com.applovin.exoplayer2.a.b_2.a_2) this.b, (com.applovin.exoplayer2.g.a_2) this.c_3, (com.applovin.exoplayer2.a.b_2) obj);
                break;
            case 13:
                com.applovin.exoplayer2.a.a_2.k((com.applovin.exoplayer2.a.b_2.a_2) this.b, (am) this.c_3, (com.applovin.exoplayer2.a.b_2) obj);
                break;
            case 14:
                com.applovin.exoplayer2.a.a_2.w((com.applovin.exoplayer2.a.b_2.a_2) this.b, (com.applovin.exoplayer2.m.o_2) this.c_3, (com.applovin.exoplayer2.a.b_2) obj);
                break;
            case 8:
                com.applovin.exoplayer2.a.a_2.v((com.applovin.exoplayer2.a.b_2.a_2) this.b, (an.a_2) this.c_3, (com.applovin.exoplayer2.a.b_2) obj);
                break;
            default:
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b_2.a_2) this.b, (com.applovin.exoplayer2.h.m_2) this.c_3, (com.applovin.exoplayer2.a.b_2) obj);
                break;
        }
    }

    /**
     * Forwards the click, with the stored target and argument, to a static handler.
     */
    @Override
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 adapter, com.applovin.impl.mediation.debugger.ui.d.c adapterListItem) {
        com.applovin.impl.mediation.debugger.ui.f.a_2.a(
                (com.applovin.impl.mediation.debugger.ui.f.a_2) this.b,
                (com.applovin.impl.sdk.n_2) this.c_3,
                adapter,
                adapterListItem);
    }

    /**
     * Forwards the consent flow result to a static handler, together with the stored target and
     * argument.
     */
    @Override
    public void onFlowCompleted(com.applovin.impl.privacy.a.a_2 consentFlowResult) {
        com.applovin.impl.privacy.a.c.e(
                (com.applovin.impl.privacy.a.c) this.b,
                (com.applovin.impl.privacy.a.c.a_2) this.c_3,
                consentFlowResult);
    }

    /**
     * Kinds 22 and 23 return the incoming task unchanged, so the chained result is the same as the
     * input; they only change state as a side effect.
     */
    @Override
    public Object then(Task task) {
        switch (this.a) {
            case 22:
                ErrorLogger errorLogger = (ErrorLogger) this.b;
                String key = (String) this.c_3;
                // Removes the key from the pending map while holding the logger's monitor, so the
                // change cannot interleave with other code that synchronizes on the logger.
                synchronized (errorLogger) {
                    errorLogger.pending.remove(key);
                }
                return task;

            case 23:
                e(task);
                return task;

            // Kind 24 passes 0, the previous task and the map to fetch, and the task that fetch
            // returns becomes the continuation's result. Any other kind runs the real-time
            // connection handling in f.
            case 24:
                FetchHandler fetchHandler = (FetchHandler) this.b;
                Map map = (Map) this.c_3;
                int[] backoffMinutes = FetchHandler.BACKOFF_MINUTES;
                return fetchHandler.fetch(0L, task, map);
            default:
                return f();
        }
    }

    /**
     * Ignores the kind and forwards the object, the flags and the stored target and argument to a
     * static helper.
     */
    @Override
    public void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.N((com.applovin.exoplayer2.a.a_2) this.b, (an) this.c_3, (com.applovin.exoplayer2.a.b_2) obj, flags);
    }
}
