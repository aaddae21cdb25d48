/*
 * Finds one resource for a URL. It tries a local lookup first and, when that gives nothing,
 * fetches over the network into a temporary file that is moved into the asset cache. load
 * assembles both stages as background streams, concatenates them, and subscribes an observer built
 * from ResultCallback modes 0 and 1, which receives the outcome on the main thread. The returned
 * ResultHolder wraps that observer. Each instance keeps the application context rather than the
 * caller's context. All instances share one single-thread executor and one request counter.
 */
package com.fenreria.sdk;

import android.content.Context;

import mainthread.MainThreadScheduler;
import rx.operators.OperatorSubscribe;
import rx.operators.SourceEmitter;
import app.nativead.NativeAdFetcher;
import observable.CreateStream;
import observers.PairSink;
import reactive.Stream;
import rx.core.Source;
import rx.core.SubscribeFunction;
import schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ResourceDownloader {
    /**
     * One thread shared by all instances; the delivery stage of every load is scheduled onto it.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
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
        SubscribeFunction background = Schedulers.io;
        Stream scheduledSource = new CreateStream(localCall, 0).flatMap(new ResultCallback(this, 2)).subscribeOn(background);
        // A failed local lookup ends as empty, so the fetch still follows it.
        Stream handledSource = scheduledSource.onErrorComplete();
        String str = this.url;
        AssetCache fenreriaAssetCache = AssetCache.getInstance(this.appContext);
        // Counter keeps parallel downloads of the same url on separate temporary files
        int i;
        synchronized (ResourceDownloader.class) {
            i = ++requestCounter;
        }
        // Keeps only the last two digits of the counter. Counter 7 gives the suffix .07.tmp and
        // counter 123 gives .23.tmp, appended to the hashed url name.
        int i3 = i % 100;
        String format = String.format(Locale.ENGLISH, ".%02d.tmp", Integer.valueOf(i3));
        String hashFileName = AssetCache.hashFileName(str);
        StringBuilder sb = new StringBuilder();
        sb.append(hashFileName);
        String str2 = format;
        sb.append(str2);
        String sb2 = sb.toString();
        fenreriaAssetCache.getClass();
        // The temporary file is placed in the directory that ensureCacheDir returns.
        String absolutePath = new File(AssetCache.ensureCacheDir(), sb2).getAbsolutePath();
        NativeAdFetcher fetcher = new NativeAdFetcher(this.url);
        OperatorSubscribe scheduledFetch = new SourceEmitter(fetcher, 0).scheduleOn(background);
        Stream fetchPipeline = scheduledFetch.toStream();
        // After the fetch, two flatMap steps run, one given absolutePath and one ResultCallback in
        // mode 3, before work moves to the shared executor.
        Stream deliveredStream = fetchPipeline.flatMap(new androidx.core.view.inputmethod.a_2(absolutePath, 5)).flatMap(new ResultCallback(this, 3)).observeOn(new Schedulers(executor));
        // The downloaded file moves into the cache; a temporary file left behind is deleted.
        CacheFileHandler handler = new CacheFileHandler(this, absolutePath, fenreriaAssetCache, 0);
        Stream callbackSource = deliveredStream.map(handler).doFinally(handler);
        Stream concatenated = Stream.concat(new Stream[]{handledSource, callbackSource});
        // The first file found ends the chain; a local hit skips the fetch.
        Source boundedSource = concatenated.firstOrError();
        // Results reach the observer on the main thread, not on the background threads.
        Source subscribable = new OperatorSubscribe(boundedSource, MainThreadScheduler.get(), 0);
        PairSink observer = new PairSink(0, new ResultCallback(this, 0), new ResultCallback(this, 1));
        subscribable.subscribe(observer);
        // The holder wraps the observer already subscribed above.
        return new ResultHolder(observer);
    }
}
