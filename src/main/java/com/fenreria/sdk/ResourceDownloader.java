package com.fenreria.sdk;

import android.content.Context;

import delivery.DeliveryScheduler;
import executors.ExecutorBackedScheduler;
import rx.operators.OperatorSubscribe;
import rx.operators.SourceEmitter;
import app.nativead.NativeAdFetcher;
import observers.ConsumerObserver;
import operators.BoundedSource;
import operators.BoundedStream;
import operators.CallbackSource;
import operators.DeliveredStream;
import operators.HandledSource;
import operators.PrefetchStream;
import operators.ScheduledSource;
import operators.WrappedSource;
import reactive.Defaults;
import reactive.Pipeline;
import reactive.Scheduler;
import reactive.Source;
import reactive.Subscribable;
import schedulers.SchedulerPool;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads one url into the asset cache. load() runs a local lookup first and a network fetch
 * into a temporary file second, and reports both through ResultCallback.
 */
public final class ResourceDownloader {
    /**
     * A single thread shared by every instance, so delivery of fetch results is serialized across
     * all downloads.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Read and incremented only under the ResourceDownloader.class lock in load().
     */
    public static int requestCounter = 0;
    public final Context appContext;
    public final ImageLoader listener;
    public final int maxAge;
    public final int maxRetries;
    public WeakReference callbackRef;
    public final String url;

    public ResourceDownloader(Context context, String str, int i, int i2, ImageLoader imageLoader) {
        this.appContext = context.getApplicationContext();
        this.url = str;
        this.maxAge = i;
        this.maxRetries = i2;
        this.listener = imageLoader;
    }

    public final ResultHolder load() {
        androidx.privacysandbox.ads.adservices.java.internal.a_2 localCall = new androidx.privacysandbox.ads.adservices.java.internal.a_2(2, this, this.url);
        Scheduler background = SchedulerPool.background;
        ScheduledSource scheduledSource = new WrappedSource(localCall, 0).chain(new ResultCallback(this, 2)).runOn(background);
        ActionHandler actionHandler = new ActionHandler(0);
        HandledSource handledSource = new HandledSource(scheduledSource, actionHandler);
        String str = this.url;
        FenreriaAssetCache fenreriaAssetCache = FenreriaAssetCache.getInstance(this.appContext);
        // Counter keeps parallel downloads of the same url on separate temporary files
        int i;
        synchronized (ResourceDownloader.class) {
            i = ++requestCounter;
        }
        // Only the last two digits are kept, so the suffixes repeat every 100 requests. For
        // example, counter 123 gives ".23.tmp".
        int i3 = i % 100;
        String format = String.format(Locale.ENGLISH, ".%02d.tmp", Integer.valueOf(i3));
        String hashFileName = FenreriaAssetCache.hashFileName(str);
        StringBuilder sb = new StringBuilder();
        sb.append(hashFileName);
        String str2 = format;
        sb.append(str2);
        String sb2 = sb.toString();
        fenreriaAssetCache.getClass();
        // The temporary file sits in the cache dir, named by the url hash plus the suffix, e.g.
        // "<hash>.07.tmp".
        String absolutePath = new File(FenreriaAssetCache.ensureCacheDir(), sb2).getAbsolutePath();
        NativeAdFetcher fetcher = new NativeAdFetcher(this.url);
        OperatorSubscribe scheduledFetch = new SourceEmitter(fetcher, 0).scheduleOn(background);
        Pipeline fetchPipeline;
        // An existing BoundedSource is rebuilt from its upstream and bound instead of being
        // wrapped a second time.
        if ((Object) scheduledFetch instanceof BoundedSource) {
            BoundedSource bounded = (BoundedSource) (Object) scheduledFetch;
            fetchPipeline = new BoundedStream(bounded.upstream, bounded.bound);
        } else {
            fetchPipeline = new WrappedSource(scheduledFetch, 3);
        }
        DeliveredStream deliveredStream = fetchPipeline.chain(new androidx.core.view.inputmethod.a_2(absolutePath, 5)).chain(new ResultCallback(this, 3)).deliverOn(new ExecutorBackedScheduler(executor));
        CallbackSource callbackSource = new CallbackSource(deliveredStream, new CacheFileHandler(this, absolutePath, fenreriaAssetCache, 0));
        // Concat subscribes to callbackSource only after handledSource completes, so the fetch
        // never overlaps the local lookup.
        Pipeline concatenated = Pipeline.concat(new Source[]{handledSource, callbackSource});
        PrefetchStream prefetchStream = new PrefetchStream(concatenated, Defaults.capacity);
        BoundedSource boundedSource = new BoundedSource(prefetchStream);
        // Results reach the observer on the scheduler from DeliveryScheduler.get(), not on the
        // background threads.
        Subscribable subscribable = new OperatorSubscribe(boundedSource, DeliveryScheduler.get(), 0);
        ConsumerObserver observer = new ConsumerObserver(0, new ResultCallback(this, 0), new ResultCallback(this, 1));
        subscribable.subscribe(observer);
        return new ResultHolder(observer);
    }
}
