/*
 * Keeps one manager per ad unit, each watching a cache of loaded videos and a loader that fills
 * it. checkPreload first inspects the cache. When the cache holds fewer entries than the policy
 * target and no preload is running, it marks the loader busy and posts a type-1 load request to
 * the loader's handler. scheduleRefresh runs a repeating timer on the main scheduler while the
 * loader is loading. cache and loader start unset and must be assigned before these checks do any
 * work.
 */
package ads.core;

import android.os.Message;

import app.init.ActivityTracker;
import app.init.LifecycleAction;
import app.init.Sdk;
import app.init.SdkHolder;
import app.risk.StringUtils;

import com.fenreria.sdk.m_2;
import com.bumptech.glide.d_2;

import disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import schedulers.MainScheduler;
import streams.EventStream;

public final class VideoCacheManager {

    public final String tag;
    public m_2 policy;

    /**
     * Keyed by unit id; reads and inserts lock on this map, so concurrent callers share one
     * manager per unit.
     */
    public static final HashMap instances = new HashMap<>();

    public LoadQueue cache;
    public VideoAdLoader loader;
    public Disposable refreshTask;

    public static VideoCacheManager getInstance(String unitId) {
        HashMap h = instances;
        synchronized (h) {
            VideoCacheManager mgr = (VideoCacheManager) h.get(unitId);
            if (mgr != null) {
                return mgr;
            }

            mgr = new VideoCacheManager(unitId);
            h.put(unitId, mgr);
            return mgr;
        }
    }


    public VideoCacheManager(String unitId) {

        // Registered with the app lifecycle tracker when one exists; otherwise only a log line is
        // written and no lifecycle callbacks arrive.
        LifecycleAction cb = new LifecycleAction(this, 2);
        policy = new m_2();
        tag = StringUtils.appendString("VideoAdCacheManager-", unitId);

        int mode = Sdk.MODE;
        ActivityTracker appLifecycle = SdkHolder.instance.lifecycle;
        if (appLifecycle != null) {
            appLifecycle.listeners.add(cb);
        } else {
            d_2.h(tag, "init AppLifecycle is null." + unitId);
        }
    }

    public final void checkCache() {

        if (cache == null) {
            d_2.h(tag, "checkCache, cache not inited");
            return;
        }

        // Iterates a copy, so changes to the live queue during the check don't disturb the loop.
        ArrayList cacheCopy = new ArrayList<>(cache.items);
        Iterator iterator = cacheCopy.iterator();
        // An empty cache ends the check with nothing to do.
        if (!iterator.hasNext()) {
            return;
        }

        Object entry = iterator.next();
        androidx.datastore.preferences.protobuf.a_2.s(entry);
        throw null;
    }

    public final void scheduleRefresh() {
        // Requires loader to be set; no timer is started unless it is loading.
        if (!loader.isLoading) return;

        int timeout = policy.c;
        // Intervals under 10 seconds are ignored, so a policy value of 0 disables refresh.
        if (timeout < 10) return;

        // Disposing the old task keeps at most one timer alive. With a timeout of 30, the new
        // timer first fires after 30 seconds and then every 30.
        if (refreshTask != null) {
            refreshTask.dispose();
        }
        refreshTask = EventStream.interval((long) timeout, (long) timeout, TimeUnit.SECONDS, MainScheduler.instance())
                .subscribe(new androidx.core.view.inputmethod.a_2(this, 4));
    }

    public final void checkPreload() {
        checkCache();

        if (cache == null) {
            d_2.h(tag, "checkPreload, cache not inited");
            return;
        }

        if (loader == null) {
            d_2.h(tag, "checkPreload, loader not inited");
            return;
        }

        // The target is already met here: with policy.b of 3, three cached entries end the call,
        // while two go on to preload.
        if (cache.size() >= policy.b) {
            cache.size();
            int width = policy.b;
            return;
        }

        cache.size();
        int w = policy.b;

        VideoAdLoader controller = loader;
        // A preload already marked as running blocks this one, so repeated calls can't start
        // overlapping preloads.
        if (controller.isLoadingVideo) {
            d_2.h(controller.logTag, "preload, has not finished preload task.");
            return;
        }

        // Set before posting, so a call that arrives before the handler runs is rejected by the
        // check above.
        controller.isLoadingVideo = true;

        // Build request + post message
        LoadRequest request = new LoadRequest(
                controller.adUnitId,
                controller.listener,
                1,
                null
        );

        Message msg = new Message();
        // Posted as what 2 with the request as payload, so the work happens later on the handler's
        // thread rather than inside this call.
        msg.what = 2;
        msg.obj = request;

        controller.mainHandler.sendMessage(msg);
    }
}
