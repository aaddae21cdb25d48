/*
 * Runs one of several jobs chosen by an integer type, and each type reads the three Object fields
 * as different classes. Type 0 uploads newline-separated event lines fetched through a UrlFilter.
 * Type 1 delivers a network result to a request, and type 2 loads an app icon. Type 4 sends a
 * crash report and then sleeps a backoff delay. Type 5 writes a value into a synced data tree and
 * aborts affected transactions. Type 6 rethrows a message and cause, type 7 posts encoded
 * parameters to an ad endpoint and reports the result through a Handler, and any other type
 * subscribes a runnable. The constructors decide which object lands in which slot, so the casts in
 * run() only hold when constructor and type agree.
 */
package com.fenreria.sdk;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.d_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.core.MultiTargetAdapter;
import app.analytics.EventParser;
import completion.CallbackHolder;
import completion.CompletionListener;
import app.init.SdkBootstrap;
import crashdata.CrashReport;
import crashreport.ReportSender;
import database.DataQuery;
import database.DataReference;
import disposables.AtomicDisposable;
import disposables.Disposable;
import app.model.AppIconEntry;
import app.model.IconLoader;
import com.google.gson.JsonElement;
import ad.mediation.loader.AdLoadTask;
import app.model3.AppResult;
import app.nativead.OfflineHtmlCallback;
import node.DataNode;
import pipeline.Pipeline;
import requests.Request;
import request.ResponseListener;
import response.NetworkResult;
import response.Response;
import rx.internal.TaskExecutor;
import rx.core.SubscribeFunction;
import core.DatabasePath;
import sync.NodeValueSource;
import sync.RepoVisitor;
import sync.SyncRepository;
import tree.AdLoadCallback2;
import visitor.TreeVisitor;
import widget.ViewCallback;

public final class PendingTask implements Runnable {
    /**
     * Selects the branch taken in run(); what primary, secondary and extra hold depends on this
     * value.
     */
    public int type;
    public final Object primary;
    public final Object secondary;
    public final Object extra;

    /**
     * Builds a type 6 task: the throwable goes to primary, the message to extra and the pipeline
     * to secondary.
     */
    public PendingTask(Pipeline pipeline, String message, Throwable throwable) {
        this.type = 6;
        this.secondary = pipeline;
        this.extra = message;
        this.primary = throwable;
    }

    /**
     * The first argument lands in extra, not primary, which differs from the four-argument
     * constructor.
     */
    public PendingTask(Object extra, Object primary, Object secondary, int type, int index) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Builds a crash-report task: the sender goes to extra, the report to primary and the
     * completion source to secondary, matching the casts in case 4.
     */
    public PendingTask(ReportSender limiter, CrashReport report, TaskCompletionSource source) {
        this(limiter, report, source, 4, 0);
    }

    /**
     * Here the first argument is primary; callers must follow this order, which differs from the
     * five-argument constructor.
     */
    public PendingTask(Object primary, Object secondary, Object extra, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Builds a type 2 task: the image view goes to primary, the loader to secondary and the
     * package name to extra, as loadAppIcon expects.
     */
    public PendingTask(IconLoader imageCache, ImageView imageView, String packageName) {
        this.type = 2;
        this.secondary = imageCache;
        this.primary = imageView;
        this.extra = packageName;
    }

    /**
     * Reads the whole stream into one string and closes the stream in every case. It then parses
     * the text as a JSON array of objects and keeps each non-null AppResult.fromJson result. For
     * example, a two-element array where one object yields null gives a one-element list. I/O and
     * parse errors are printed and rethrown.
     */
    public static ArrayList readAds(InputStream inputStream) throws IOException, JSONException {
        String jsonStr = null;
        ArrayList result = new ArrayList();
        try {
            InputStreamReader isr = new InputStreamReader(inputStream);
            BufferedReader br = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                // readLine strips line terminators, so the joined text has no newlines; this
                // matters only inside JSON string values.
                sb.append(line);
            }
            jsonStr = sb.toString();
            br.close();
            isr.close();
        } catch (IOException ioExp) {
            ioExp.printStackTrace();
            throw ioExp;
        } finally {
            // The caller's stream is closed here even after the readers closed it; errors from
            // this close are only printed.
            try {
                inputStream.close();
            } catch (Exception exp2) {
                exp2.printStackTrace();
            }
        }
        if (jsonStr == null) {
            return result;
        }
        try {
            JSONArray arr = new JSONArray(jsonStr);
            // An element that is not a JSON object makes getJSONObject throw, which aborts the
            // whole parse.
            for (int i = 0; i < arr.length(); i++) {
                JSONObject json = arr.getJSONObject(i);
                AppResult ar = AppResult.fromJson(json);
                if (ar != null) {
                    result.add(ar);
                }
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Expects primary to be a Request, secondary a NetworkResult and extra an optional Runnable. A
     * canceled request is finished with the marker "canceled-at-delivery", and the runnable is not
     * run. On success the result goes to the request. On error the error listener is read under
     * the request lock, and the call to onError happens after the lock is released.
     */
    private void deliverResponse() {
        if (((Request) this.primary).isCanceled()) {
            ((Request) this.primary).finish("canceled-at-delivery");
            return;
        }
        if (((NetworkResult) this.secondary).error == null) {
            ((Request) this.primary).deliverResponse(((NetworkResult) this.secondary).result);
        } else {
            Request request = (Request) this.primary;
            Response response = (Response) ((NetworkResult) this.secondary).error;
            ResponseListener listener;
            synchronized (request.lock) {
                listener = request.errorListener;
            }
            if (listener != null) {
                listener.onError(response);
            }
        }
        // An intermediate result only adds a marker and leaves the request unfinished, so a later
        // final result can still deliver and finish it.
        if (((NetworkResult) this.secondary).intermediate) {
            ((Request) this.primary).addMarker("intermediate-response");
        } else {
            ((Request) this.primary).finish("done");
        }
        // The optional runnable runs after delivery and finishing, and only for requests that were
        // not canceled.
        Runnable runnable = (Runnable) this.extra;
        if (runnable != null) {
            runnable.run();
        }
    }

    private void loadAppIcon() {
        // The view-to-package mapping is recorded under the map's own lock before the icon lookup,
        // so the loader knows which package the view is waiting for.
        synchronized (((IconLoader) this.secondary).pendingViews) {
            ((IconLoader) this.secondary).pendingViews.put((ImageView) this.primary, (String) this.extra);
        }
        IconLoader imageCache = (IconLoader) this.secondary;
        String packageName = (String) this.extra;
        Drawable applicationIcon;
        try {
            applicationIcon = imageCache.packageManager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            applicationIcon = null;
        }
        // An unknown package or a null icon sends no message. Otherwise message 3 carries the
        // view, the package name and a new AppIconEntry.
        if (applicationIcon != null) {
            imageCache.callback.obtainMessage(3, new Object[]{this.primary, packageName, new AppIconEntry(packageName, applicationIcon)}).sendToTarget();
        }
    }

    /**
     * Wraps the message in an AdLoadTask of kind 5 and posts it to the Handler held in secondary,
     * so the failure is delivered on that handler's thread.
     */
    public final void postMessage(String message) {
        ((Handler) this.secondary).post(new AdLoadTask(5, this, message));
    }

    // XORs the data with a fixed key and writes it Base64-encoded.
    public static void writeEncoded(OutputStream outputStream, String reportData) throws IOException {
        byte[] encoded = null;
        String line = null;
        if (reportData != null) {
            try {
                char[] pass = "KEY_PLACEHOLDER".toCharArray();
                char[] data = reportData.toCharArray();
                int plen = data.length;
                int klen = pass.length;
                char[] encrypted = new char[plen];
                // The key repeats cyclically: character i is XORed with key character i modulo the
                // key length. With a 4-character key, for example, index 4 uses key index 0 again.
                for (int i = 0; i < plen; i++) {
                    encrypted[i] = (char) (data[i] ^ pass[i % klen]);
                }
                line = new String(encrypted);
            } catch (Exception exp) {
            }
        }
        try {
            try {
                // The XORed text is turned into UTF-8 bytes and Base64-encoded with flag 0,
                // Android's default mode, which inserts line breaks.
                encoded = Base64.encode(line.getBytes("UTF-8"), 0);
            } catch (UnsupportedEncodingException e) {
            }
            outputStream.write(encoded);
            outputStream.flush();
            // The stream is closed here, so callers cannot write more to it after this call.
            outputStream.close();
        } catch (IOException ioExp) {
            ioExp.printStackTrace();
            throw ioExp;
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((UrlFilter) this.secondary).isTrusted((String) this.extra);
                try {
                    String normalizedUrl = ((UrlFilter) this.secondary).normalizeUrl((String) this.extra);
                    // A null result sends nothing and skips both the success and failure
                    // callbacks.
                    if (normalizedUrl != null) {
                        String[] jsonStrings = normalizedUrl.split("\n");
                        MultiTargetAdapter uploader = (MultiTargetAdapter) this.primary;
                        List jsonValues = new LinkedList();
                        for (String s : jsonStrings) {
                            try {
                                // Lines that EventParser cannot parse are dropped; the rest are
                                // still uploaded.
                                jsonValues.add(EventParser.parse(s));
                            } catch (Exception e) {
                            }
                        }
                        // The request is built the same way as in EventUploadTask: gzip when
                        // possible, the same headers and the same timeouts.
                        byte[] reportData = StatsManager.buildJson(uploader, (JsonElement[]) jsonValues.toArray(new JsonElement[0])).getBytes();
                        byte[] contentEncoded = StatsManager.gzip(reportData);
                        int originalSize = reportData.length;
                        HashMap<String, String> headers = new HashMap();
                        headers.put("Accept", "*/*");
                        headers.put("Accept-Encoding", "gzip");
                        headers.put("Content-Type", "application/json;charset=UTF-8");
                        ByteArrayInputStream stream;
                        if (contentEncoded != null) {
                            stream = new ByteArrayInputStream(contentEncoded);
                            headers.put("Content-Encoding", "gzip");
                        } else {
                            stream = new ByteArrayInputStream(reportData);
                        }
                        ((SdkBootstrap) uploader.target).initManager.getClass();
                        HttpResponse request = new HttpResponse();
                        request.statusCode = 1;
                        request.connectTimeout = 10000;
                        request.readTimeout = 20000;
                        request.errorMessage = null;
                        request.body = null;
                        request.headers = headers;
                        request.stream = stream;
                        synchronized (HttpClient.class) {
                            request.bytesRead = HttpClient.seqCounter++;
                        }
                        HttpClient client = new HttpClient();
                        client.request = request;
                        ResponseHolder response = client.post();
                        // On status 200 the filter's isValid is called for the entry; any other
                        // status calls shouldBlock and logs its result.
                        if (response.code == 200) {
                            ((UrlFilter) this.secondary).isValid((String) this.extra);
                        } else {
                            boolean processFileName = ((UrlFilter) this.secondary).shouldBlock((String) this.extra);
                            Log.e("Stats", ((String) this.extra) + ", upload failed: " + response.code + ((String) response.value) + ", resume file name: " + processFileName);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions also go through shouldBlock, so an entry gets the same failure
                    // handling whether the request errs or returns a bad status.
                    boolean isResumeFileNameOk = ((UrlFilter) this.secondary).shouldBlock((String) this.extra);
                    Log.e("Stats", ((String) this.extra) + ", upload failed: " + e.getMessage() + ", resume file name: " + isResumeFileNameOk);
                }
                return;
            case 1:
                deliverResponse();
                return;
            case 2:
                loadAppIcon();
                return;
            case 3:
                if (((View) this.secondary) != null) {
                    ((ViewCallback) this.extra).getClass();
                    return;
                }
                return;
            case 4:
                // Case 4 sends the report, resets the tracker count to 0 and then blocks this
                // thread for a backoff delay. The delay is (60000 / ratePerMinute) multiplied by
                // backoffBase raised to the exponent, capped at 3600000 ms. For example, rate 10,
                // base 2 and exponent 3 give 6000 × 8 = 48000 ms, logged as "48.00 s".
                ReportSender sender = (ReportSender) this.extra;
                CrashReport report = (CrashReport) this.primary;
                TaskCompletionSource<Void> tcs = (TaskCompletionSource) this.secondary;
                sender.sendReport(report, tcs);
                ((AtomicInteger) sender.tracker.count).set(0);
                double delayPerUnit = 60000.0d / sender.ratePerMinute;
                double exponent = sender.backoffExponent();
                double delayMs = Math.min(3600000.0d, Math.pow(sender.backoffBase, exponent) * delayPerUnit);
                String logString = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(delayMs / 1000.0d)) + " s for report: " + report.reportId;
                // The debug line is written only when the crash-reporting tag is loggable at level
                // 3, the DEBUG level.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", logString, null);
                }
                try {
                    // An interruption simply ends the wait early.
                    Thread.sleep((long) delayMs);
                    return;
                } catch (InterruptedException e) {
                    return;
                }
            case 5:
                // Case 5: extra supplies the repo and path, primary supplies the new value, and
                // secondary holds the completion listener.
                DataQuery pair = (DataReference) this.extra;
                SyncRepository repo = pair.repo;
                DatabasePath path = pair.path;
                DataNode value = (DataNode) this.primary;
                CompletionListener handler = (CompletionListener) ((CallbackHolder) this.secondary).listener;
                if (repo.operationLogger.isDebugEnabled()) {
                    repo.operationLogger.debug("set: " + path, null, new Object[0]);
                }
                if (repo.dataLogger.isDebugEnabled()) {
                    repo.dataLogger.debug("set: " + path + " " + value, null, new Object[0]);
                }
                HashMap serverValues = d_2.u(repo.serverClock);
                // The new value is resolved against the current snapshot at the path before being
                // applied locally.
                DataNode snapshot = repo.syncTree.computeValue(path, new ArrayList());
                DataNode resolved = d_2.I(value, new NodeValueSource(snapshot), serverValues);
                // Each set takes the current write ID and advances the counter. The local
                // overwrite and the send callback both carry this ID, so the acknowledgment can be
                // matched to this write.
                long writeId = repo.nextWriteId;
                repo.nextWriteId = 1 + writeId;
                // The local tree is updated and its events posted before the "p" message is sent,
                // so local listeners see the write before the server answers.
                repo.postEvents(repo.syncTree.applyOverwrite(path, value, resolved, writeId, true));
                repo.connection.send("p", path.toPathString(), value.getValue(true), null, new OfflineHtmlCallback(repo, path, writeId, handler));
                DatabasePath affectedPath = repo.transactionRoot(path).getPath();
                if (repo.transactionLogger.isDebugEnabled()) {
                    repo.operationLogger.debug("Aborting transactions for path: " + path + ". Affected: " + affectedPath, null, new Object[0]);
                }
                AdLoadCallback2 node = repo.transactionTree.subTree(path);
                // Transactions are aborted with code -9 on every ancestor of the written path,
                // then on the node itself. The subtree is then visited with a RepoVisitor, and
                // transactions are rerun from the affected path.
                AdLoadCallback2 rootNode = (AdLoadCallback2) node.parent;
                while (rootNode != null) {
                    repo.abortTransactions((AdLoadCallback2) rootNode, -9);
                    rootNode = (AdLoadCallback2) rootNode.parent;
                }
                repo.abortTransactions(node, -9);
                RepoVisitor callback = new RepoVisitor(repo);
                node.traverse(new TreeVisitor(5, node, callback, false));
                repo.rerunTransactions(affectedPath);
                return;
            case 6:
                // Case 6 throws on whichever thread runs this task, with extra as the message and
                // primary as the cause.
                throw new RuntimeException((String) this.extra, (Throwable) this.primary);
            case 7:
                String adIdPrams = (String) this.extra;
                // The endpoint comes from a system property, with a built-in default.
                String urlStr = System.getProperty("inhouse.ads.url", "https://ads.example/api/mobile/v1");
                HttpURLConnection connection = null;
                OutputStream os = null;
                try {
                    URL ul = new URL(urlStr);
                    connection = (HttpURLConnection) ul.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "text/plain");
                    connection.setRequestProperty("Accept", "*/*");
                } catch (Exception e) {
                    connection = null;
                }
                String url = urlStr;
                // A malformed URL or a failure to open the connection is reported through
                // postMessage, and no write is attempted.
                if (connection == null) {
                    postMessage("Can't connect to " + url);
                } else {
                    try {
                        os = connection.getOutputStream();
                        // The parameters are XOR-encoded and Base64-encoded into the body, and the
                        // output stream is closed before the response code is read.
                        writeEncoded(os, adIdPrams);
                        if (connection.getResponseCode() == 200) {
                            ArrayList ads = readAds(connection.getInputStream());
                            // An empty ad list is reported as a message instead of being posted as
                            // an AdLoadTask of kind 4.
                            if (ads.isEmpty()) {
                                postMessage("Ads is empty");
                            } else {
                                ((Handler) this.secondary).post(new AdLoadTask(4, this, ads));
                            }
                        } else {
                            postMessage("ResponseCode = " + connection.getResponseCode());
                        }
                    } catch (Exception exception) {
                        String message = exception.getMessage();
                        // The posted text is the exception's message, which can be null.
                        postMessage(message);
                    } finally {
                        // The finally block disconnects and closes the output stream again; errors
                        // from that close are only printed.
                        connection.disconnect();
                        try {
                            os.close();
                        } catch (Exception exp2) {
                            exp2.printStackTrace();
                        }
                    }
                }
                return;
            default:
                // Default case: the SubscribeFunction in extra subscribes the runnable in
                // secondary, and the resulting disposable is passed with the parent to
                // TaskExecutor.replace.
                AtomicDisposable parent = (AtomicDisposable) this.primary;
                Disposable disposable = ((SubscribeFunction) this.extra).subscribe((Runnable) this.secondary);
                TaskExecutor.replace(parent, disposable);
                return;
        }
    }
}
