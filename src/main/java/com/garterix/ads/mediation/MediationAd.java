/*
 * Coordinates ad mediation: it loads a MediationConfig once, starts an adapter for each configured
 * network, answers the callbacks that were waiting for the load, and reloads the config when the
 * app returns to the foreground. The first addTask call on an object with no config posts a
 * TaskRunnable to ThreadUtil.handler. applyConfig is the ConfigListener callback: it stores the
 * result, clears isLoading and drains pendingTasks. The first applyConfig also registers the
 * object on the process lifecycle, and from then on onStateChanged uses lastStopTime to refresh at
 * once or to wait until five seconds after the app left the foreground.
 */
package com.garterix.ads.mediation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.fenreria.sdk.MediationConfig;

import app.analytics.TaskDispatcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import tracking.ActivityTracker;

import mediation.InitializeCallback;
import mediation.MediationLogger;

import model.NetworkItem;
import model.NetworkKey;
import model.Placement;

import update.UpdateTask;

import v4.AdError2;

import remote.ConfigListener;
import remote.TaskRunnable;
import remote.ThreadUtil;

import com.garterix.ads.mediation.adapter.NetworkAdapter;

import config.InitConfig;

public class MediationAd implements ConfigListener, LifecycleEventObserver {

    private static final String TAG = "MediationAd";

    public static MediationAd instance;

    /**
     * Kept for the whole object's life; applyConfig falls back to it when no tracked activity is
     * alive.
     */
    public final Context context;
    public final ActivityTracker activityTracker;

    /**
     * Null until applyConfig delivers a value, and null again when a load delivers null; addTask
     * starts a new load whenever it finds it null and nothing is loading.
     */
    public MediationConfig config;
    /**
     * True from the addTask that starts a load until applyConfig runs; while it is true, more
     * listeners are queued instead of posting a second load.
     */
    public boolean isLoading = false;
    /**
     * Listeners waiting for the load in flight; applyConfig notifies each one and then empties the
     * list.
     */
    public final ArrayList<InitializeCallback> pendingTasks = new ArrayList<>();

    public final Handler mainHandler = new Handler(Looper.getMainLooper()); // Handler một lần duy nhất của MediationAd
    /**
     * getAndSet in applyConfig reads false only once, so the lifecycle observer is added a single
     * time even though each refresh calls applyConfig again.
     */
    public final AtomicBoolean observerRegistered = new AtomicBoolean(false);
    /**
     * Stays -1 until the first ON_STOP, so the ON_START sent when the observer is first added does
     * not trigger a refresh.
     */
    public long lastStopTime = -1; // Thời điểm app vừa mới rời khỏi foreground
    public UpdateTask delayedUpdateTask; // Task trì hoãn, chỉ tạo khi cần

    public MediationAd(Context context) {
        this.context = context;
        this.activityTracker = new ActivityTracker((Application) context.getApplicationContext());

        // config is still null and isLoading false here, so this first listener is the one that
        // starts the config load.
        addTask(new MediationLogger());
    }

    /**
     * A null config counts as a failed load: no adapter is started and every pending listener gets
     * onInitializeFail instead of onInitializeSuccess.
     */
    @Override
    public final void applyConfig(MediationConfig config) {
        this.config = config;
        this.isLoading = false;

        // The first tracked activity that is still alive is used, so adapters get an Activity
        // context when one exists; AdColonyAdapter uses this to pick its configure overload.
        Context context = null;
        for (WeakReference<Activity> ref : activityTracker.activities) {
            if (ref.get() != null) {
                context = ref.get();
                break;
            }
        }
        if (context == null) {
            context = this.context;
        }

        if (config != null) {
            for (NetworkItem item : (List<NetworkItem>) config.result) {
                NetworkKey networkKey = item.key;
                NetworkAdapter adapter = networkKey.findAdapter();

                // A network with no adapter is logged and skipped, so the remaining networks still
                // initialize.
                if (adapter == null) {
                    Log.w("MediationAd", "Can't find Adapter for init network = " + item.key);
                    continue;
                }

                adapter.initialize(context, new InitConfig(item.extras), new AdError2(this, networkKey, 7));
            }
        }

        // Listeners are notified as soon as every adapter's initialize has been called, without
        // waiting for those networks to report back.
        for (InitializeCallback callback : pendingTasks) {
            if (config != null) {
                callback.onInitializeSuccess();
            } else {
                callback.onInitializeFail();
            }
        }
        // Cleared so that a later applyConfig from a refresh does not notify the same listeners
        // again.
        pendingTasks.clear();

        if (!observerRegistered.getAndSet(true)) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }
    }

    /**
     * Linear search of the config's placement list; on duplicate ids the first match wins, and it
     * returns null when there is no config or no match.
     */
    public final Placement findPlacement(String placementId) {
        if (config != null) {
            for (Placement placement : (List<Placement>) config.task) {
                if (placement.placementId.equals(placementId)) {
                    return placement;
                }
            }
        }
        return null;
    }

    /**
     * Three cases: a load is in flight, so the listener is queued; a config is present, so it
     * succeeds at once; otherwise the listener is queued, isLoading is set and a load is posted.
     */
    public final void addTask(InitializeCallback listener) {
        if (isLoading) {
            pendingTasks.add(listener);
        } else if (config != null) {
            listener.onInitializeSuccess();
        } else {
            isLoading = true;
            pendingTasks.add(listener);
            ThreadUtil.handler.post(new TaskRunnable(context, this, 0));
        }
    }

    @Override
    public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Example: with a stop at time T and a start at T+3000, the delay is 2000, so the refresh
        // runs five seconds after the stop. With a start at T+8000, a refresh is posted at once. A
        // start at exactly T+5000 takes the delayed branch with a delay of 0. ON_STOP records the
        // time and cancels any refresh still pending.
        if (event == Lifecycle.Event.ON_START) {
            // App vừa vào foreground
            if (lastStopTime != -1) { // Đảm bảo lastStopTime đã được khởi tạo
                long currentTime = System.currentTimeMillis();
                long awayTime = currentTime - lastStopTime; // Thời gian ở background
                long threshold = 5000L; // Ngưỡng 5 giây

                if (awayTime > threshold) {
                    // Background > 5 giây -> Cập nhật ngay lập tức
                    Log.w(TAG, "Start update new ad config.....");
                    TaskDispatcher updateDispatcher = new TaskDispatcher(this, 10);
                    ThreadUtil.handler.post(new TaskRunnable(context, updateDispatcher, 1));
                } else {
                    // Background <= 5 giây -> Đặt lịch cập nhật
                    long delay = threshold - awayTime;

                    // Tạo task trì hoãn một lần khi cần.
                    if (delayedUpdateTask == null) {
                        // The same Runnable instance is reused so that removeCallbacks in later
                        // events can find and cancel it.
                        delayedUpdateTask = new UpdateTask(this, 14);
                    }

                    // Dọn dẹp task cũ và lên lịch lại.
                    mainHandler.removeCallbacks(delayedUpdateTask);
                    // Several quick returns to the foreground keep rescheduling one Runnable, so
                    // at most one delayed refresh is pending.
                    mainHandler.postDelayed(delayedUpdateTask, delay);
                }
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            // App vào background
            lastStopTime = System.currentTimeMillis();

            // Dọn dẹp: Hủy bỏ bất kỳ Runnable cập nhật trì hoãn nào đang chờ
            mainHandler.removeCallbacks(delayedUpdateTask);
        }
    }
}
