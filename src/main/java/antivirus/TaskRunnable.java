/*
 * Packs many small callbacks into one Runnable class: type chooses the branch, and target and
 * payload are cast to whatever that branch needs. The branches cover an event-loop drain,
 * signature subscription, scan events and results, socket errors and messages, job callbacks,
 * guarded and low-priority runs, queue inserts, billing timeouts, purchase updates, and the start
 * of the scanner after an app scan. Unknown type values fall into the event-loop branch. Callers
 * post an instance to a handler or executor, so each branch runs on that thread.
 */
package antivirus;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.StrictMode;

import ads.core.ResourceHub;

import analytics.AnalyticsCallback;

import androidx.core.view.inputmethod.BillingListener;
import androidx.datastore.preferences.protobuf.ElementChecks;

import app.flow2.AntivirusLog;
import app.model2.BillingResult;
import billingclient.BillingClientImpl;
import billingclient.BillingResultCodes;
import app.model2.ResponseCallback;

import com.fenreria.sdk.MultiCallback;
import com.bumptech.glide.ExceptionHandlers;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzb;

import conditions.ErrorCondition;

import coroutine.EmptyCoroutineContext;

import dispatchers.EventLoop;

import disposables.AtomicDisposable;
import disposables.Disposable;

import eventbus.EventDispatcher;
import eventbus.EventSink;

import events.ScanEvent;
import events.ScanEventHolder;

import exceptions.WebSocketException;

import rx.internal.TaskExecutor;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Future;

import jobs.JobCallbackSender;
import jobs.JobParameters;
import jobs.JobServiceBase;

import payload.Payload;

import scan.AppScanRecord;

import requests.RequestHolder;

import result.ResultListener;

import safety.SafeTask;

import scanning.AntivirusComponent;
import scanning.AntivirusState;
import scanning.ScanTask;

import signature.SignatureHandler;
import signature.SignatureRequest;
import signature.SignatureResult;
import signature.SignatureVerifier;

import stream.StreamHelper;

import tasks.TaskQueue;

import v4.AdError2;

import websocket.SocketSession;

import requests.Request;

/** Runs one of several posted tasks, selected by {@code type}. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; it is final, so an instance always runs the same branch.
     */
    public final int type;
    public final Object target;
    /**
     * Not final, because the event-loop branch stores the next task here before dispatching this
     * same object again.
     */
    public Object payload;

    public TaskRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Takes the same three values as the other constructor, in reverse order.
     */
    public TaskRunnable(Object payload, Object target, int type) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                // Runs queued tasks, yielding back to the dispatcher after every 16 when it needs a dispatch.
                int count = 0;
                EventLoop eventLoop;
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable throwable) {
                        // A failing task is passed to the coroutine exception handler rather than
                        // thrown, so the loop can go on to the next task.
                        ExceptionHandlers.handleCoroutineException(EmptyCoroutineContext.INSTANCE, throwable);
                    }
                    eventLoop = (EventLoop) this.target;
                    Runnable next = eventLoop.nextTask();
                    if (next == null) {
                        // An empty queue ends the branch without dispatching again.
                        return;
                    }
                    this.payload = next;
                } while (++count < 16 || !eventLoop.dispatcher.isDispatchNeeded(eventLoop));
                eventLoop.dispatcher.dispatch(eventLoop, this);
                return;
            }
            case 17: {
                SignatureRequest signatureRequest = (SignatureRequest) this.payload;
                AtomicDisposable serialDisposable = signatureRequest.disposable;
                Disposable disposable = ((SignatureVerifier) this.target).subscribe(signatureRequest);
                // getClass here only forces a NullPointerException if the request carries no
                // disposable.
                serialDisposable.getClass();
                // Puts the new subscription into the request's holder in place of whatever it
                // held.
                TaskExecutor.replace(serialDisposable, disposable);
                return;
            }
            case 18: {
                ((SignatureResult) this.payload).getClass();
                ((SignatureHandler) this.target).getClass();
                throw null;
            }
            case 16: {
                EventDispatcher eventDispatcher = ((ScanEventHolder) this.target).sink;
                ScanEvent scanEvent = (ScanEvent) this.payload;
                ((EventSink) eventDispatcher).dispatch(scanEvent);
                return;
            }
            case 15: {
                ScanTask scanTask = (ScanTask) this.target;
                // Thread.interrupted also clears the flag, and an interrupted thread skips the
                // store.
                if (scanTask.manager.resultStore != null && !Thread.interrupted()) {
                    AntivirusManager manager = scanTask.manager;
                    manager.resultStore.store(manager.config, (AppScanRecord) this.payload);
                }
                return;
            }
            case 14: {
                Iterator iterator = ((ArrayList) this.payload).iterator();
                if (iterator.hasNext()) {
                    ElementChecks.check(iterator.next());
                    if (((ErrorCondition) ((AdError2) this.target).target).isFatal()) {
                        throw null;
                    }
                    throw null;
                }
                return;
            }
            case 13: {
                ((RequestHolder) this.target).request = null;
                ((Runnable) this.payload).run();
                return;
            }
            case 12: {
                Throwable cause = ((WebSocketException) this.payload).getCause();
                Object callback = this.target;
                // An EOF cause is logged as the end of the stream, without the exception; any
                // other cause is logged with it. Either way the session is then failed.
                if (cause != null && ((WebSocketException) this.payload).getCause() instanceof EOFException) {
                    ((SocketSession) ((AnalyticsCallback) callback).socket).logger.log("WebSocket reached EOF.", null);
                } else {
                    ((SocketSession) ((AnalyticsCallback) callback).socket).logger.log("WebSocket error.", (WebSocketException) this.payload);
                }
                SocketSession.onFailure((SocketSession) ((AnalyticsCallback) callback).socket);
                return;
            }
            case 11: {
                SocketSession session = (SocketSession) ((AnalyticsCallback) this.target).socket;
                String message = (String) this.payload;
                // Messages for a closed session are dropped.
                if (!session.closed) {
                    session.prepare();
                    // With pending set, the message is sent as is and not read as a delay.
                    if (session.pending != null) {
                        session.send(message);
                    } else {
                        String unsent = null;
                        parse: {
                            // A short numeric message is a delay; anything else is sent after a delay of 1.
                            if (message.length() <= 6) {
                                try {
                                    int delay = Integer.parseInt(message);
                                    if (delay > 0) {
                                        session.schedule(delay);
                                    }
                                    break parse;
                                } catch (NumberFormatException numberFormatException) {
                                }
                            }
                            session.schedule(1);
                            unsent = message;
                        }
                        if (unsent != null) {
                            session.send(unsent);
                        }
                    }
                }
                return;
            }
            case 10: {
                StreamHelper.handle((StreamHelper) this.target, (Payload) this.payload);
                return;
            }
            case 9: {
                JobServiceBase jobService = (JobServiceBase) this.target;
                // Holds the senders' map lock, so the check and the removal happen as one step
                // against other users of the map.
                synchronized (jobService.callbackSenders) {
                    if (!jobService.isRegistered((JobParameters) this.payload)) {
                        JobCallbackSender sender = (JobCallbackSender) jobService.callbackSenders.remove(((JobParameters) this.payload).getTag());
                        if (sender != null) {
                            // Only reached when the parameters are no longer registered and a
                            // sender was still stored under their tag; that sender is removed and
                            // gets result 0.
                            sender.sendResult(0);
                        }
                    }
                    return;
                }
            }
            case 8: {
                SafeTask safeTask = (SafeTask) this.target;
                if (safeTask.strictMode) {
                    // With strictMode set, any network use on this thread during the payload kills
                    // the process; the policy stays on the thread afterwards.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable throwable) {
                    // Errors from the payload go to the task's handler instead of out of run.
                    safeTask.errorHandler.onError(throwable);
                }
                return;
            }
            case 7: {
                // Sets background priority on the running thread before the payload runs; the
                // priority stays on that thread afterwards.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.payload).run();
                return;
            }
            case 6: {
                try {
                    ((TaskQueue) this.target).queue.put((Request) this.payload);
                } catch (InterruptedException interruptedException) {
                    // The request is not queued if the blocking put is interrupted; the interrupt
                    // flag is set again for the caller to see.
                    Thread.currentThread().interrupt();
                }
                return;
            }
            case 5: {
                BillingClientImpl billingClient = (BillingClientImpl) this.payload;
                ResultListener resultCallback = (ResultListener) this.target;
                // Timeout branch: logs a SERVICE_TIMEOUT result and gives the callback an empty
                // list.
                BillingResult billingResult = BillingResultCodes.SERVICE_TIMEOUT;
                billingClient.logger.logEvent(com.bumptech.glide.c.J(24, 7, billingResult));
                ArrayList list = new ArrayList<>();
                ((MultiCallback) resultCallback).dispatchResult(billingResult, list);
                return;
            }
            case 4: {
                BillingClientImpl billingClient = (BillingClientImpl) this.payload;
                ResponseCallback responseCallback = (ResponseCallback) this.target;
                // Like the branch above, but the callback gets an empty list of the billing
                // library's own type.
                BillingResult billingResult = BillingResultCodes.SERVICE_TIMEOUT;
                billingClient.logger.logEvent(com.bumptech.glide.c.J(24, 9, billingResult));
                zzaf emptyList = zzaf.zzk();
                ((BillingListener) responseCallback).onListResponse(billingResult, emptyList);
                return;
            }
            case 3: {
                Future future = (Future) this.payload;
                // Acts only if the future is still running: it is cancelled with interruption, a
                // message is logged, and the optional timeout action runs.
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable onTimeout = (Runnable) this.target;
                    future.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
                return;
            }
            case 2: {
                BillingClientImpl billingClient = (BillingClientImpl) this.payload;
                BillingListener billingListener = (BillingListener) this.target;
                // Reports SERVICE_TIMEOUT to a listener that takes no list.
                BillingResult billingResult = BillingResultCodes.SERVICE_TIMEOUT;
                billingClient.logger.logEvent(com.bumptech.glide.c.J(24, 3, billingResult));
                billingListener.onResponse(billingResult);
                return;
            }
            case 1: {
                BillingClientImpl billingClient = (BillingClientImpl) this.payload;
                BillingResult billingResult = (BillingResult) this.target;
                // Delivers the result with a null purchase list; with no listener set, only a log
                // line is written.
                if (billingClient.purchasesListener != null) {
                    billingClient.purchasesListener.onPurchasesUpdated(billingResult, null);
                } else {
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 0: {
                AppInfoScanTask scanTask = (AppInfoScanTask) this.target;
                // Skipped when the scan task had no scanner or the thread is interrupted;
                // Thread.interrupted also clears the flag.
                if (scanTask.scanner != null && !Thread.interrupted()) {
                    AntivirusComponent scanner = scanTask.scanner;
                    ArrayList apps = (ArrayList) this.payload;
                    AntivirusManager manager = scanner.manager;
                    // The list is cleared and refilled in place, so holders of the same list
                    // object see the new contents.
                    manager.scanList.clear();
                    ArrayList scanList = manager.scanList;
                    scanList.addAll(apps);
                    AntivirusLog.log("AntivirusSDK initCompleted");
                    AntivirusState state = manager.state;
                    // State shares that same list object; it is not a copy.
                    state.scanResults = scanList;
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.intent.action.PACKAGE_ADDED");
                    filter.addAction("android.intent.action.PACKAGE_REPLACED");
                    filter.addAction("android.intent.action.PACKAGE_REMOVED");
                    // Package broadcasts carry a package: data URI, so without this scheme the
                    // filter would match none of these actions.
                    filter.addDataScheme("package");
                    BroadcastReceiver receiver = state.receiver;
                    state.context.registerReceiver(receiver, filter);
                    // The receiver is registered before refresh, schedule and start, so package
                    // changes from then on reach it.
                    manager.refresh();
                    manager.schedule();
                    manager.start();
                }
                return;
            }
        }
    }

}
