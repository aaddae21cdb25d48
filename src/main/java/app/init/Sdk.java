/*
 * Holds the shared SDK state and wires startup together. initialize registers an ActivityTracker
 * with the background flusher, builds an SdkBootstrap with an InitCallback, starts work on the io
 * scheduler whose result goes to the bootstrap on the main thread, and registers a LifecycleAction
 * so foreground retries initialization. InitCallback later sets initialized. whenReady runs a
 * callback at once if the shared instance is initialized, and queues it otherwise.
 * scheduleSessionCheck posts a delayed retry when the bootstrap has finished but completion has
 * not been reached.
 */
package app.init;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import disposables.Disposable;
import mainthread.MainThreadScheduler;
import observable.CreateStream;
import schedulers.Schedulers;
import app.ads.core.MultiTargetAdapter;
import app.risk.BackgroundTask;

import com.fenreria.sdk.q3_2;
import com.fenreria.sdk.s_2;
import com.fenreria.sdk.StatsManager;

import java.util.LinkedList;

public final class Sdk {

    /**
     * Assigned only in the static block, and always 0.
     */
    public static final int MODE;

    public Application app;
    public ActivityTracker lifecycle;

    /**
     * Set to true by InitCallback.onInitialized.
     */
    public boolean initialized;
    /**
     * A payload that is written to PayloadStore either by initialize or by the completion
     * callback, then cleared.
     */
    public String pendingPayload;
    public String cachedValue;
    public String processName;

    public OnCompleteListener listener;

    public final LifecycleFlusher flusher = new LifecycleFlusher();
    /**
     * whenReady queues callbacks here while the shared instance is not yet initialized;
     * cancelPending removes one.
     */
    public final LinkedList<OnCompleteListener> pendingCallbacks = new LinkedList<>();

    public SdkBootstrap session;

    static {
        MODE = 0;
        // reading these makes the domain resolver classes initialize together with this one
        q3_2 config = DomainResolver.config;
        DomainResolver resolver = DomainResolverHolder.instance;
    }

    /**
     * A payload set before this call is saved now. Each call registers a new ActivityTracker, but
     * StatsManager.instance is created only if it is still null.
     */
    public void initialize(Application application, s_2 settings,
                           OnCompleteListener listener) {
        this.app = application;
        this.listener = listener;
        if (!TextUtils.isEmpty(pendingPayload)) {
            PayloadStore.save(application, pendingPayload);
            pendingPayload = null;
        }
        lifecycle = new ActivityTracker(application);
        application.registerActivityLifecycleCallbacks(lifecycle);
        // The flusher is added before the LifecycleAction at the end of this method. Listeners are
        // notified in insertion order, so on background the flusher runs before the retry is
        // cancelled.
        lifecycle.listeners.add(flusher);
        session = new SdkBootstrap(application, settings, new InitCallback(this, application));
        ActivityTracker lc = lifecycle;
        SdkBootstrap s = session;
        SdkInfo info = com.bumptech.glide.f_2.d;
        info.version = "0.20.1";
        info.platform = "android_" + Build.VERSION.RELEASE;
        Context applicationContext = application.getApplicationContext();
        // The source runs on the io scheduler and its result is delivered on the main thread to a
        // consumer built around the bootstrap.
        new CreateStream(new androidx.core.view.inputmethod.a_2(applicationContext, 1), 0)
                .subscribeOn(Schedulers.io)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new androidx.core.view.inputmethod.a_2(s, 2));
        MultiTargetAdapter sessionCallback = new MultiTargetAdapter(s, 2);
        if (StatsManager.instance == null) {
            StatsManager.instance = new StatsManager(application, sessionCallback);
        }
        // Mode 1 retries initialization on foreground and cancels the pending retry and its count
        // on background.
        lc.listeners.add(new LifecycleAction(s, 1));
    }

    public void whenReady(OnCompleteListener onCompleteListener) {
        // Passing the same object that was given to initialize clears the listener field. After
        // that, the object is reached only through the immediate call or the queue.
        if (onCompleteListener == listener) {
            listener = null;
        }
        // Checks the shared SdkHolder instance rather than this object's own flag.
        if (SdkHolder.instance.initialized) {
            onCompleteListener.onInitialized();
        } else {
            pendingCallbacks.add(onCompleteListener);
        }
    }

    public Context getContext() {
        // Returns null before initialize has stored an Application.
        return app != null ? app.getApplicationContext() : null;
    }

    public void cancelPending(OnCompleteListener onCompleteListener) {
        pendingCallbacks.remove(onCompleteListener);
    }

    public void scheduleSessionCheck() {
        // A retry is scheduled only when this Sdk has not completed, the bootstrap reports
        // initialized, and neither an init subscription nor a retry disposable is pending. In
        // every other case nothing happens.
        if (!this.initialized && session != null && session.initialized) {
            if (session.initManager.initSubscription == null) {
                Disposable retry = session.initManager.retryDisposable;
                if (retry == null) {
                    // The BackgroundTask runs on the main looper 200 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new BackgroundTask(
                            session.initManager, 4), 200L);
                    return;
                }
            }
        }
    }
}
