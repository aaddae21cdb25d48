/*
 * Manages tracker URLs to be fired. sentUrls holds URLs already fired, with a cap, pendingUrls
 * holds URLs awaiting a retry, and callbacks holds registered events. Construction restores saved
 * failures from disk into pending and flushes them. If the Sdk lifecycle exists, it also registers
 * a flush for each foreground. sendUrls records each network URL and requests it, and
 * TrackerCommand.accept then either reports the URL as done or queues it again. Both paths emit
 * the new pending list to a consumer that saves it to the failed-trackers file. The list-changing
 * sources are subscribed on MainThreadScheduler, while file writes are observed on Schedulers.io.
 */
package app.init;

import android.content.Context;
import android.webkit.URLUtil;

import com.fenreria.sdk.RequestParams;
import com.fenreria.sdk.t_2;

import app.heartbeat.ModuleAdapter;
import helpers.AdHelper;
import app.functional.ValueConsumer;
import functional.CompletionAction;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import mainthread.MainThreadScheduler;
import observable.CreateStream;
import observable.PeekStream;
import observers.LambdaSink;
import observers.PairSink;
import rx.core.Source;
import reactive.Stream;
import rx.core.SubscribeFunction;
import app.render.ResourceAdapter;
import schedulers.Schedulers;
import rx.operators.OperatorSubscribe;
import rx.operators.SourceEmitter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.LinkedList;

public final class TrackerManager {

    public final ArrayList<String> sentUrls;
    public final ArrayList<String> pendingUrls;
    public final LinkedList<Event> callbacks;

    public TrackerManager() {
        this.sentUrls = new ArrayList<>();
        this.pendingUrls = new ArrayList<>();
        this.callbacks = new LinkedList<>();
        // Runs TrackerJob mode 2 on the io scheduler to read the saved trackers. ResultHandler
        // mode 1 then adds them to pending and flushes on the main thread.
        new CreateStream(new TrackerJob(this, 2), 0)
                .subscribeOn(Schedulers.io)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new ResultHandler(this, 1));
        int sdkMode = Sdk.MODE;
        // If the manager is built before Sdk.initialize, the lifecycle is null and no foreground
        // flush is registered.
        ActivityTracker lifecycle = SdkHolder.instance.lifecycle;
        if (lifecycle != null)
        {
            lifecycle.listeners.add(new LifecycleAction(this, 0));
        }
    }

    /**
     * The single instance comes from TrackerHolder's class initialization.
     */
    public synchronized static TrackerManager getInstance() {
        return TrackerHolder.instance;
    }

    /**
     * TrackerCommand action 2 adds the URL on the main scheduler. ResultHandler mode 2 then writes
     * the new pending list to disk on io.
     */
    public final void addPendingUrl(String url) {
        new CreateStream(new TrackerCommand(this, url, 2), 0)
                .subscribeOn(MainThreadScheduler.get())
                .observeOn(Schedulers.io)
                .subscribe(new ResultHandler(this, 2));
    }

    public final void sendUrls(final String[] urls) {

        for (String url : urls) {
            // A URL is fired if it was never sent or is still pending. A sent URL that is not
            // pending is skipped, while one that failed and was queued again is sent once more.
            if (!this.sentUrls.contains(url) || this.pendingUrls.contains(url)) {
                if (!URLUtil.isNetworkUrl(url)) {
                    com.bumptech.glide.d_2.h("a", "invalid tracker: " + url);
                } else {
                    // TrackerCommand action 3 records the URL in sentUrls, which applies the
                    // 200-entry cap.
                    Stream stream = new CreateStream(new TrackerCommand(this, url, 3), 0)
                            .subscribeOn(MainThreadScheduler.get());
                    ValueConsumer onNext = t_2.d;
                    ValueConsumer onError = t_2.e;
                    CompletionAction onComplete = t_2.c_3;
                    stream.subscribeObserver(new LambdaSink(onNext, onError, onComplete));
                    // The request for the URL is subscribed on AdHelper's scheduler and its result
                    // is moved to the main scheduler. TrackerCommand action 1 handles the response
                    // through accept, which reads the status code.
                    RequestParams requestParams = new RequestParams(url, null);
                    OperatorSubscribe source = new SourceEmitter(requestParams, 0)
                            .subscribeOn(AdHelper.scheduler());
                    SubscribeFunction mainScheduler = MainThreadScheduler.get();
                    Source result = new OperatorSubscribe(source, mainScheduler, 0);
                    TrackerCommand reported = new TrackerCommand(this, url, 1);
                    androidx.privacysandbox.ads.adservices.java.internal.a_2 failure =
                            new androidx.privacysandbox.ads.adservices.java.internal.a_2(1, this, url);
                    result.subscribe(new PairSink(0, reported, failure));
                }
            }
        }
    }

    public final void flushPending() {
        ArrayList<String> pendingUrls = this.pendingUrls;

        int size = pendingUrls.size();
        // An empty pending list returns early, which skips both the file rewrite and the sends.
        if (size == 0) {
            return;
        }
        // The snapshot is taken before TrackerJob mode 1 clears the list and ResultHandler mode 0
        // saves an empty array. For example, pending [u1,u2] is cleared, the file is written as
        // [], and both URLs are sent again; failures come back through addPendingUrl.
        String[] urls = pendingUrls.toArray(new String[0]);
        int startSize = urls.length;

        new CreateStream(new TrackerJob(this, 1), 0)
                .subscribeOn(MainThreadScheduler.get())
                .observeOn(Schedulers.io)
                .subscribe(new ResultHandler(this, 0));
        sendUrls(urls);
    }

    /**
     * Removes the URL from pending through TrackerCommand action 0. TrackerJob mode 0 is attached
     * through PeekStream and, as a consumer, saves the remaining array. TrackerJob mode 3 then
     * runs on completion and flushes whatever is still pending.
     */
    public static void reportUrl(final TrackerManager t, String url) {
        new PeekStream(new CreateStream(new TrackerCommand(t, url, 0), 0)
                .subscribeOn(MainThreadScheduler.get())
                .observeOn(Schedulers.io), new TrackerJob(t, 0))
                .observeOn(MainThreadScheduler.get())
                .subscribe(
                        new ModuleAdapter(null),
                        new ResourceAdapter(2, 0),
                        new TrackerJob(t, 3));
    }

    /**
     * Writes the array as JSON into the failed-trackers file, opened in mode 0
     * (Context.MODE_PRIVATE), so earlier content is replaced. Nothing is written without an
     * Application, and write or close errors are printed rather than thrown.
     */
    public static void saveFailedTrackers(TrackerManager t, String[] trackers) {
        int sdkMode = Sdk.MODE;
        Context context = SdkHolder.instance.app;
        if (context == null) {
            return;
        }
        GsonBuilder builder = new GsonBuilder();
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        String content = builder.create().toJson(trackers);
        FileOutputStream fos = null;
        OutputStreamWriter osw = null;

        try {
            fos = context.openFileOutput("fenreria.report_failed_trackers", 0);
            osw = new OutputStreamWriter(fos);
            osw.write(content);
            osw.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (osw != null) {
                    osw.close();
                }

                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }
}
