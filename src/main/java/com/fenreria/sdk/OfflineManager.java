/*
 * Holds the single manager that links two AdLoadCallback2 stores, a NativeAdFetcher and an
 * SdkInitializer, and starts HTML prefetches through ResourceLoader2. prefetchHtml and finishFetch
 * share fetchingUrls, a synchronized set of UrlUtils.stripQuery keys, so a url already being
 * fetched is not loaded twice. startFreeCache runs only once configLoaded is true; otherwise it
 * records freeCachePending.
 */
package com.fenreria.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import cache.AdLoadCallback2;
import app.nativead.NativeAdFetcher;
import app.nativead.OfflineHtmlCallback;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public final class OfflineManager {

    /**
     * Created by the first getInstance call; later calls return it and ignore their context.
     */
    public static OfflineManager instance;
    public boolean configLoaded;
    public boolean freeCachePending;
    /**
     * prefetchHtml adds keys to this set and finishFetch removes them.
     */
    public Collection fetchingUrls;
    public Object appContext;
    public Object configStore;
    public Object assetStore;
    public Object cacheHolder;

    public OfflineManager(Context context) {
        this.fetchingUrls = Collections.synchronizedSet(new HashSet());
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        // configStore is built first because assetStore and SdkInitializer both take it.
        AdLoadCallback2 configStore = new AdLoadCallback2(applicationContext);
        this.configStore = configStore;
        AdLoadCallback2 assetStore = new AdLoadCallback2((Context) this.appContext, configStore);
        this.assetStore = assetStore;
        this.cacheHolder = new NativeAdFetcher(assetStore);
        // Gives configStore a fetcher that refers back to this manager.
        configStore.fetcher = new NativeAdFetcher(this);
        // Only an Application context is passed on; any other context gives null there.
        new SdkInitializer(
                context instanceof Application ? (Application) context : null,
                this, configStore);
    }

    /**
     * Leaves every field null, including fetchingUrls, which prefetchHtml and finishFetch use.
     */
    public OfflineManager() {
    }

    public static OfflineManager getInstance(Context context) {
        if (OfflineManager.instance == null) {
            OfflineManager.instance = new OfflineManager(context);
        }
        return OfflineManager.instance;
    }

    public final void prefetchHtml(String url, OfflineHtmlCallback cb) {
        // Set.add returns false for a key already present, so a duplicate logs, reports the url as
        // loaded at once and starts nothing. A null url skips the check and is loaded.
        if ((url == null) ? false : !fetchingUrls.add(UrlUtils.stripQuery(url))) {
            Log.e("OfflineManager", "prefetchHtml skip: " + url + ", already fetching.");
            cb.onLoaded(url);
            return;
        }
        ResourceLoader2 loader = new ResourceLoader2((Context) this.appContext, (AdLoadCallback2) this.configStore,
                (NativeAdFetcher) this.cacheHolder, (AdLoadCallback2) this.assetStore);
        // The ResourceTask built with kind 1 gets the load outcome on behalf of cb.
        loader.listener = new ResourceTask(this, cb, 1);
        loader.load(url);
    }

    public final void finishFetch(String url) {
        if (url == null) {
            return;
        }
        // The url must reduce to the same stripQuery key as in prefetchHtml, or the key stays and
        // later prefetches of that url are skipped.
        fetchingUrls.remove(UrlUtils.stripQuery(url));
    }

    public final void startFreeCache() {
        if (!this.configLoaded) {
            Log.w("OfflineManager", "startFreeCache error, configs not loaded.");
            this.freeCachePending = true;
            return;
        }
        this.freeCachePending = false;
        // The work is subscribed on schedulers.Schedulers.io and observed on the scheduler from
        // MainThreadScheduler.get(), with MultiCallback instances as receivers.
        new observable.CreateStream(new androidx.core.view.inputmethod.a_2(this, 9), 0)
                .subscribeOn(schedulers.Schedulers.io)
                .observeOn(mainthread.MainThreadScheduler.get())
                .subscribe(new MultiCallback(1), new MultiCallback(2), t_2.c_3);
    }

}
