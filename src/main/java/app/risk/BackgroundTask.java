/*
 * Dispatches one of many unrelated jobs from run(), chosen by kind, with target cast to the type
 * that job needs and used as its only state. AppScanTask posts kinds 0 and 1, which set cacheSized
 * and localizeComplete on the scan listener under the manager's lock. The default kind polls that
 * same listener and reposts itself on the main handler every 500 ms until all requested scan steps
 * are reported. Other kinds drive a socket handshake and its writer thread, a sync-store
 * connection setup, banner refresh, bottom-sheet settling and plain network requests.
 */
package app.risk;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.fenreria.sdk.f0_2;
import com.fenreria.sdk.StatsManager;
import com.fenreria.sdk.v3_2;
import com.bumptech.glide.q_2;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import app.init.InitManager;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

import ads.core.ResourceHub;

import app.ads2.AdSessionHolder;

import remote.CallbackTask;
import remote.ExecutorHolder;
import remote.RemoteConnection;
import remote.SslRequest;

import org.json.JSONObject;

import store.HostInfo;
import store.KeyConstants;
import store.KeyRecord;
import store.MergeCallback;
import store.MergeFunction;
import store.MergeSet;
import store.OverwriteCallback;
import store.ReadSlot;
import store.WriteEntry;
import store.WriteOperation;
import store.WriteStore;
import store.WriteTask;

import app.flow2.AntivirusLog;

import app.model2.BillingResult;
import billingclient.BillingResultCodes;
import support.ErrorLogger;
import support.TreeStorage;

import scanning.AntivirusComponent;
import antivirus.AntivirusManager;
import scanner.ScanListener;

import scan.AppScanRecord;

import app.threads.AppExecutors;

import ads.banner.AdLoader2;
import ads.banner.AutoRefreshBanner;

import workqueue.QueueWorker;
import workqueue.WorkItem;

import sheet.SheetSettler;

import endpoint.ConnectionTarget;

import util.MultiHolder;

import logs.LogConfig;

import runners.TaskRunner;

import config.AppHandle;

import providers.ConnectionWatcher;
import providers.ProviderAdapter;

import app.notification.NotificationParams;

import node.DataNode;

import commands.MergeCommand;

import websocket.ConnectionException;
import websocket.SocketConnector;
import websocket.SocketWriter;

import events.SocketCallback;

import sync.SyncState;
import sync.SyncTask;

import loader.ConfigLoader;

import app.requests.InHouseAdClient;

import app.payload.PreloadRequester;

import app.adtype.AdType;

import app.callback.ResponseCallback;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the case in run; any kind not listed, negative ones included, falls through to the
     * scan-progress poll.
     */
    public final int kind;
    /**
     * Its runtime type must match what the case for kind expects, or the cast in run throws
     * ClassCastException.
     */
    public final Object target;

    public BackgroundTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads lines and joins them without separators, since readLine drops the terminators: "a",
     * newline, "b" comes back as "ab". An IOException is rethrown unchecked, and the source stream
     * is closed in finally either way.
     */
    public static String readStream(InputStream is) {
        BufferedReader rd = null;
        try {
            InputStreamReader in = new InputStreamReader(is);
            rd = new BufferedReader(in);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = rd.readLine()) != null) {
                sb.append(line);
            }
            String result = sb.toString();
            rd.close();
            in.close();
            return result;
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Opens the socket, performs the handshake and hands the streams to the reader and writer.
    private void connectSocket() {
        SocketConnector connector = (SocketConnector) this.target;
        try {
            Socket socket = connector.createSocket();
            // The lock orders this step with code that sets state 5: if that happened while the
            // socket was being created, the new socket is closed and dropped at once, and finally
            // still calls close.
            synchronized (connector) {
                connector.socket = socket;
                if (connector.state == 5) {
                    try {
                        connector.socket.close();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    connector.socket = null;
                    return;
                }
            }
            DataInputStream input = new DataInputStream(socket.getInputStream());
            OutputStream output = socket.getOutputStream();
            // The handshake request is written in full before any reply byte is read.
            output.write(connector.handshake.buildHandshake());
            // Read response lines (CRLF terminated) until an empty line ends the headers.
            byte[] buffer = new byte[1000];
            ArrayList<String> lines = new ArrayList<>();
            boolean headersDone = false;
            while (!headersDone) {
                int length = 0;
                while (true) {
                    int read = input.read();
                    if (read == -1) {
                        throw new ConnectionException("Connection closed before handshake was complete");
                    }
                    // Each byte is appended; a line ends when the last two bytes are 13 then 10,
                    // that is, CR LF.
                    buffer[length] = (byte) read;
                    length++;
                    if (buffer[length - 1] == 10 && buffer[length - 2] == 13) {
                        String line = new String(buffer, SocketConnector.charset);
                        // trim removes the CR LF, so a blank line marks the end of the headers; a
                        // fresh buffer per line keeps bytes of the previous line out of the next
                        // one.
                        if (line.trim().equals("")) {
                            headersDone = true;
                        } else {
                            lines.add(line.trim());
                        }
                        buffer = new byte[1000];
                        break;
                    }
                    // A full 1000-byte buffer with no CR LF yet aborts the handshake rather than
                    // growing the buffer.
                    if (length == 1000) {
                        String line = new String(buffer, SocketConnector.charset);
                        throw new ConnectionException("Unexpected long line in handshake: " + line);
                    }
                }
            }
            // The first line is the status line and is checked apart from the header lines.
            AdSessionHolder.checkStatusLine(lines.get(0));
            lines.remove(0);
            HashMap<String, String> headers = new HashMap<>();
            for (String line : lines) {
                // Splits at the first colon-space only, so values containing ": " stay whole.
                // Names and values are lowercased with Locale.US so the result does not depend on
                // the device locale; for example, "Upgrade: WebSocket" becomes upgrade mapped to
                // websocket.
                String[] parts = line.split(": ", 2);
                String name = parts[0];
                Locale locale = Locale.US;
                headers.put(name.toLowerCase(locale), parts[1].toLowerCase(locale));
            }
            AdSessionHolder.checkHeaders(headers);
            SocketWriter writer = connector.writer;
            // The streams are handed over before state becomes 3 and the writer thread starts, so
            // the writer starts with its channel already set.
            writer.output = Channels.newChannel(output);
            connector.reader.input = input;
            connector.state = 3;
            connector.writer.thread.start();
            SocketCallback callback = connector.callback;
            ((ExecutorHolder) callback.owner).executor.execute(new CallbackTask(callback, 0));
            // close in finally runs only after startReading returns or throws, and also after any
            // failure or early return above.
            connector.reader.startReading();
        } catch (ConnectionException e) {
            connector.callback.onError(e);
        } catch (Throwable e) {
            // Any other failure is wrapped with its message, so the error callback receives a
            // ConnectionException in both catch branches.
            connector.callback.onError(new ConnectionException("error while connecting: " + e.getMessage(), e));
        } finally {
            connector.close();
        }
    }

    // Advances the antivirus scan one step at a time and polls again until every requested step is reported.
    private void pollScanProgress() {
        AntivirusManager manager = (AntivirusManager) this.target;
        // Without a callback and a listener nothing is done and the poll is not reposted, which
        // ends the polling.
        if (manager.callback != null && manager.listener != null) {
            long elapsed = System.currentTimeMillis() - manager.lastStepTime;
            // Steps are spaced by more than stepDelay ms. With stepDelay 1000 and the last step at
            // t=0, polls at 500 and 1000 do nothing and the one at 1500 reports. At most one step
            // is reported per poll.
            if (elapsed > manager.stepDelay) {
                synchronized (manager.lock) {
                    AntivirusLog.log(manager.listener.toString());
                    ScanListener appStep = manager.listener;
                    // App results are reported first; the risk and cache steps below both require
                    // isAppScanReported.
                    if (appStep.appScanDone && !appStep.isAppScanReported()) {
                        manager.lastStepTime = System.currentTimeMillis();
                        manager.listener.appScanReported = true;
                        AntivirusManager.reportAppScan(manager);
                    } else {
                        ScanListener riskStep = manager.listener;
                        // Risk results wait for localizeComplete, which kind 1 sets once the
                        // permission pass ends.
                        if (riskStep.localizeComplete && riskStep.isAppScanReported()
                                && riskStep.riskScanRequested && !riskStep.riskScanReported) {
                            manager.lastStepTime = System.currentTimeMillis();
                            manager.listener.riskScanReported = true;
                            AntivirusManager.reportRiskScan(manager);
                        } else {
                            ScanListener cacheStep = manager.listener;
                            // Cache results wait for cacheSized, set by kind 0, and for any
                            // requested risk step to be reported first.
                            if (cacheStep.cacheSized && cacheStep.isAppScanReported()
                                    && !(cacheStep.riskScanRequested && !cacheStep.riskScanReported)
                                    && cacheStep.cacheScanRequested && !cacheStep.cacheScanReported) {
                                manager.lastStepTime = System.currentTimeMillis();
                                manager.listener.cacheScanReported = true;
                                AntivirusLog.log("------------returnFindCacheScan------------");
                                for (AppScanRecord record : (ArrayList<AppScanRecord>) manager.apps) {
                                    long cacheSize = record.cacheSize;
                                }
                                manager.reportCacheScan();
                            }
                        }
                    }
                }
            }
            ScanListener status = manager.listener;
            // Finished once app results are reported and each requested risk or cache step is
            // reported; steps that were not requested do not keep it open.
            boolean finished = status.isAppScanReported()
                    && !(status.riskScanRequested && !status.riskScanReported)
                    && !(status.cacheScanRequested && !status.cacheScanReported);
            if (!finished) {
                // The same instance is reposted, so its kind and target carry over to the next
                // poll.
                AppExecutors.instance.mainHandler.postDelayed(this, 500L);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AppScanTask scanTask = (AppScanTask) this.target;
                AntivirusComponent component = (AntivirusComponent) scanTask.scanResult;
                // dirty is checked so a size pass that was stopped early does not mark the cache
                // as sized. The manager lock is the one pollScanProgress holds while choosing a
                // step.
                if (component != null && scanTask.dirty) {
                    AntivirusLog.log("++++++ Cache Size Completed");
                    synchronized (component.manager.lock) {
                        ScanListener listener = component.manager.listener;
                        if (listener != null) {
                            listener.cacheSized = true;
                        }
                    }
                }
                return;
            }
            case 1: {
                AppScanTask scanTask = (AppScanTask) this.target;
                // No dirty check is made here, since AppScanTask posts this kind only when dirty
                // is still set.
                if ((AntivirusComponent) scanTask.scanResult != null) {
                    AntivirusComponent component = (AntivirusComponent) scanTask.scanResult;
                    AntivirusLog.log("++++++ Risk App Scan Completed");
                    synchronized (component.manager.lock) {
                        ScanListener listener = component.manager.listener;
                        if (listener != null) {
                            listener.localizeComplete = true;
                        }
                    }
                }
                return;
            }
            case 2: {
                VirusScanner virusScanner = (VirusScanner) this.target;
                // Runs only while a result callback is still set; finishScan is called before the
                // scan client is stopped.
                if (virusScanner.resultCallback != null) {
                    AntivirusLog.log("Time out 15000");
                    virusScanner.finishScan(false);
                    virusScanner.scanClient.stop();
                }
                return;
            }
            case 3: {
                AutoRefreshBanner refreshBanner = (AutoRefreshBanner) this.target;
                // While the banner is not resumed nothing happens and no further refresh is
                // queued, so refreshing stops until the task is posted again.
                if (refreshBanner.resumed) {
                    AdLoader2 adLoader = refreshBanner.adLoader;
                    // A new load starts only when the loader reports an ad as loaded.
                    if (adLoader.isAdLoaded()) {
                        adLoader.loadAd();
                    }

                    if (refreshBanner.autoRefresh) {
                        Handler handler = refreshBanner.handler;
                        BackgroundTask refreshTask = refreshBanner.refreshTask;
                        // Removing the pending refreshTask before posting keeps at most one
                        // refresh queued, 30 s ahead.
                        handler.removeCallbacks(refreshTask);
                        handler.postDelayed(refreshTask, 30000L);
                    }
                }
                return;
            }
            case 4:
                InitManager.resetAndRetry((InitManager) this.target);
                return;
            case 5: {
                ErrorLogger errorLogger = (ErrorLogger) this.target;
                // The client's connection state is reset and its service connection dropped before
                // the disconnection result is logged and delivered.
                errorLogger.client.connectionState = 0;
                errorLogger.client.serviceConnection = null;
                BillingResult error = BillingResultCodes.SERVICE_DISCONNECTED;
                errorLogger.client.logger.logEvent(com.bumptech.glide.c.J(24, 6, error));
                errorLogger.deliver(error);
                return;
            }
            case 6: {
                q_2 request = (q_2) this.target;
                request.c.c(request);
                return;
            }
            case 7: {
                QueueWorker queueWorker = (QueueWorker) this.target;
                // The outer loop restarts after an interrupt: the interrupt flag is restored and
                // items are taken again, so this case never returns.
                while (true) {
                    try {
                        while (true) {
                            queueWorker.process((WorkItem) queueWorker.queue.remove());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 8: {
                MediaView mediaView = (MediaView) this.target;
                // The old views and component API are discarded before a new media view API is
                // created from the loader for the view's context; that API is attached before
                // initialize is called.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            }
            case 9:
                // Exceptions from the wrapped runnable are logged rather than thrown, so they do
                // not end the executing thread; Errors still propagate.
                try {
                    ((Runnable) this.target).run();
                } catch (Exception e) {
                    com.bumptech.glide.d_2.r("Executor", "Background execution failure.", e);
                }

                return;
            case 10: {
                SheetSettler settler = (SheetSettler) this.target;
                settler.settling = false;
                ViewDragHelper helper = settler.dragHelper;
                // While the drag helper is still moving the sheet, settle is called again with the
                // same target state.
                if (helper != null && helper.continueSettling(true)) {
                    settler.settle(settler.state);
                } else {
                    BottomSheetBehavior behavior = (BottomSheetBehavior) settler.sheet;
                    // When motion has stopped, the target state is applied only while the sheet is
                    // settling (state 2).
                    if (behavior.getState() == 2) {
                        behavior.setState(settler.state);
                    }
                }
                return;
            }
            case 11: {
                // The password toggle is clicked, and true skips the drawable transition
                // animation.
                ((TextInputLayout) this.target).passwordVisibilityToggleRequested(true);
                return;
            }
            case 12:
                ((ThreadLocal) ((AdSessionHolder) this.target).listeners).set(Boolean.TRUE);
                return;
            case 13: {
                WriteTask writeTask = (WriteTask) this.target;
                HostInfo info = writeTask.info;
                String host = info.host;
                String namespace = info.namespace;
                boolean secure = info.secure;
                // The host, namespace and secure flag from the task's info describe the remote
                // endpoint.
                ConnectionTarget connectionTarget = new ConnectionTarget(host, namespace, secure);
                WriteStore writeStore = writeTask.store;
                MultiHolder platform = writeStore.platform();
                LogConfig logConfig = writeStore.logConfig;
                androidx.privacysandbox.ads.adservices.java.internal.a_2 primaryAuth = new androidx.privacysandbox.ads.adservices.java.internal.a_2(21,
                        writeStore.primaryProvider, writeStore.taskRunner());
                androidx.privacysandbox.ads.adservices.java.internal.a_2 secondaryAuth = new androidx.privacysandbox.ads.adservices.java.internal.a_2(21,
                        writeStore.secondaryProvider, writeStore.taskRunner());
                TaskRunner runner = writeStore.taskRunner();
                String clientName = writeStore.clientName;
                AppHandle app = writeStore.app;
                app.checkActive();
                String appId = app.options.id;
                // The SSL cache lives in a private app directory named sslcache (mode 0 is
                // Context.MODE_PRIVATE), which getDir creates if it is absent.
                String cachePath = ((Context) writeStore.platform().context).getApplicationContext().getDir("sslcache", 0)
                        .getAbsolutePath();
                SslRequest request = new SslRequest(logConfig, primaryAuth, secondaryAuth, runner, clientName, appId, cachePath);
                RemoteConnection connection = new RemoteConnection(request, connectionTarget, writeTask);
                ((AppHandle) platform.owner).addListener(new ConnectionWatcher(connection));
                writeTask.connection = connection;
                ((ProviderAdapter) writeStore.primaryProvider).subscribe(writeStore.runLoop.executor, new OverwriteCallback(writeTask));
                ((ProviderAdapter) writeStore.secondaryProvider).subscribe(writeStore.runLoop.executor, new MergeCallback(writeTask));
                writeTask.connection.start();
                TreeStorage syncStorage = new TreeStorage();
                writeTask.infoParams = new NotificationParams(6);
                writeTask.infoCache = new v3_2();
                writeTask.infoHolder = new MultiHolder(24);
                TreeStorage primaryStorage = new TreeStorage();
                // The primary slot uses an overwrite callback and the sync slot a merge callback,
                // each over its own TreeStorage.
                writeTask.primarySlot = new ReadSlot(writeStore, primaryStorage, new OverwriteCallback(writeTask));
                writeTask.syncSlot = new ReadSlot(writeStore, syncStorage, new MergeCallback(writeTask));
                // With this empty list the loop below does nothing; for a non-empty list the ids
                // must rise strictly.
                List<WriteEntry> writes = Collections.emptyList();
                HashMap serverValues = com.bumptech.glide.d_2.u(writeTask.clock);
                long lastWriteId = Long.MIN_VALUE;
                for (WriteEntry write : writes) {
                    WriteOperation onComplete = new WriteOperation(4, writeTask, write);
                    long writeId = write.id;
                    // For example, ids 3 then 5 leave nextWriteId at 6, while 5 then 5 throws.
                    if (lastWriteId >= writeId) {
                        throw new IllegalStateException("Write ids were not in order.");
                    }

                    writeTask.nextWriteId = 1L + writeId;
                    boolean overwrite = write.isOverwrite();
                    LogConfig logger = writeTask.logger;
                    long id = write.id;
                    KeyRecord path = write.path;
                    // Overwrites are sent as p with their full value and applied to the sync slot
                    // directly; merges are sent as m and applied through a MergeCommand on the
                    // slot's runner.
                    if (overwrite) {
                        if (logger.isEnabled()) {
                            logger.log(StringUtils.appendLong("Restoring overwrite with id ", id), null);
                        }

                        writeTask.connection.send("p", path.asString(), write.getOverwrite().getValue(true), null, onComplete);
                        DataNode resolved = com.bumptech.glide.d_2.I(write.getOverwrite(), new MergeFunction(writeTask.syncSlot, path), serverValues);
                        writeTask.syncSlot.applyWrite(write.path, write.getOverwrite(), resolved, write.id, false);
                    } else {
                        if (logger.isEnabled()) {
                            logger.log(StringUtils.appendLong("Restoring merge with id ", id), null);
                        }

                        writeTask.connection.send("m", path.asString(), write.getMerge().toValue(), null, onComplete);
                        MergeSet resolved = com.bumptech.glide.d_2.H(write.getMerge(), writeTask.syncSlot, path, serverValues);
                        ReadSlot slot = writeTask.syncSlot;
                        MergeCommand command = new MergeCommand(slot, write.path, write.getMerge(), write.id, resolved);
                        slot.runner.run(command);
                    }

                    lastWriteId = writeId;
                }
                Boolean off = Boolean.FALSE;
                // Both info keys are set to false once setup ends.
                writeTask.updateInfo(KeyConstants.FIRST_KEY, off);
                writeTask.updateInfo(KeyConstants.SECOND_KEY, off);
                return;
            }
            case 14:
                connectSocket();
                return;
            case 15: {
                SocketWriter writer = (SocketWriter) this.target;

                try {
                    // take blocks until a buffer is queued; the loop ends once closed is set or
                    // the thread is interrupted.
                    while (!writer.closed && !Thread.interrupted()) {
                        ByteBuffer buffer = (ByteBuffer) writer.queue.take();
                        writer.output.write(buffer);
                    }

                    // After closing, only the buffers queued at this moment are written, since the
                    // count is read once before the loop.
                    for (int i = writer.queue.size(); i > 0; i--) {
                        ByteBuffer buffer = (ByteBuffer) writer.queue.take();
                        writer.output.write(buffer);
                    }
                } catch (IOException e) {
                    ConnectionException error = new ConnectionException("IO Exception", e);
                    SocketConnector connector = writer.connector;
                    connector.callback.onError(error);
                    // close is called only in state 3, the state a completed handshake sets;
                    // shutdown follows in either case.
                    if (connector.state == 3) {
                        connector.close();
                    }

                    connector.shutdown();
                } catch (InterruptedException e) {
                    // interrupted: the writer stops
                }
                return;
            }
            case 16: {
                SyncTask syncTask = (SyncTask) this.target;
                if (syncTask.shouldSync()) {
                    SyncState state = syncTask.stateStore.get();
                    long currentTimeMillis = syncTask.clock.currentTimeMillis();
                    // Before nextAllowed the sync is only rescheduled; for example, a nextAllowed
                    // one minute ahead of the clock means no fetch on this run.
                    if (new Date(currentTimeMillis).before(state.nextAllowed)) {
                        syncTask.reschedule();
                    } else {
                        ConfigLoader configLoader = (ConfigLoader) syncTask.loader;
                        Task primary = configLoader.loadPrimary();
                        Task secondary = configLoader.loadSecondary();
                        // whenAllComplete finishes when both loads finish, whether they failed or
                        // not, so the continuation sees both outcomes.
                        Task both = Tasks.whenAllComplete(primary, secondary);
                        f0_2 continuation = new f0_2(syncTask, primary, secondary, 11);
                        ScheduledExecutorService executor = syncTask.executor;
                        // The continuation and the final handler both run on the sync task's
                        // scheduled executor, not on the calling thread.
                        Task fetched = both.continueWithTask(executor, continuation);
                        Tasks.whenAllComplete(fetched)
                                .continueWith(executor,
                                new androidx.privacysandbox.ads.adservices.java.internal.a_2(25, syncTask, fetched));
                    }
                }
                return;
            }
            case 17:

                try {
                    // target is the URL string. Asking for the response code sends the GET; the
                    // body is never read and the connection is dropped.
                    HttpURLConnection connection = (HttpURLConnection) new URL((String) this.target).openConnection();
                    connection.setRequestMethod("GET");
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 18: {
                StatsManager stats = (StatsManager) this.target;

                try {
                    // A system property can replace the lookup URL; only the connect timeout is
                    // set, at 10 s.
                    URL url = new URL(System.getProperty("geo.lookup.url", "http://ip-api.com/json"));
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(10000);
                    InputStream response = conn.getInputStream();
                    String ret = readStream(response);
                    // Only countryCode is taken from the JSON reply and passed to updateType.
                    String countryCode = (new JSONObject(ret)).getString("countryCode");
                    stats.updateType(countryCode);
                } catch (Exception e) {
                    e.printStackTrace();
                    e.getMessage();
                    // Any failure, including a reply without countryCode, falls back to posting a
                    // payload built from the stats fields with a fixed code.
                    InHouseAdClient.getInstance()
                            .post(((PreloadRequester) stats.cachedExecutor).buildPayload((Context) stats.config, (AdType) stats.sender, (String) stats.statsCache, "vn"),
                            (ResponseCallback) stats.singleExecutor);
                }
                return;
            }
            case 19:
                ((AntivirusManager) ((InHouseAdClient) this.target).manager).getClass();
                return;
            default:
                pollScanProgress();
                return;
        }
    }
}
