/*
 * Runs a remote lookup for installed apps. postScanData hashes each record still needing a scan at
 * the given level, sends the records as JSON in request headers through scanClient, and passes the
 * reply to onScanResult, which decodes it, runs it through Engine.get and marks matching records
 * as malware. finishScan pushes changed records to appInfoUpdater and posts ActionRunnable kind 0
 * to deliver the result. The inherited dirty flag gates each stage; clearDirty ends a run by
 * clearing it, closing scanClient and cancelling timeoutTask, which is scheduled 15 seconds before
 * each request is sent.
 */
package app.risk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import com.fenreria.sdk.s_2;
import com.fenreria.sdk.x_2;

import com.vincent.engine.Engine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import app.flow2.AntivirusLog;

import network.ScanClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import scan.AppScanRecord;

import requests.ScanRequest;

import responses.ResponseListener;

import app.threads.AppExecutors;

import updates.AppInfoUpdater;

import app.util.AppUtils;

public final class VirusScanner extends DirtyFlag {
    /**
     * Read once by ActionRunnable kind 0, which then sets it to null.
     */
    public ResultCallback resultCallback;
    /**
     * The list itself is a new copy, but the records inside are shared, so fields written here are
     * visible to the caller.
     */
    public final ArrayList apps;
    public final AppInfoUpdater appInfoUpdater;
    public final Context context;
    /**
     * Records whose hashes, malware status or versionSdk changed during this run; finishScan
     * flushes and clears it.
     */
    public final ArrayList updatedApps = new ArrayList();
    /**
     * Request URL, taken from the scan.query.url system property when that property is set.
     */
    public String queryUrl = System.getProperty("scan.query.url", "https://203.0.113.10/v1/query");
    public final ScanClient scanClient;
    public final BackgroundTask timeoutTask = new BackgroundTask(this, 2);

    public VirusScanner(Context context, ArrayList apps, AppInfoUpdater appInfoUpdater) {
        this.context = context;
        this.scanClient = x_2.a(context);
        this.appInfoUpdater = appInfoUpdater;
        this.apps = new ArrayList(apps);
    }

    @Override
    public final void clearDirty() {
        this.dirty = false;
        this.scanClient.close();
        AppExecutors.instance.looperThread.getHandler().removeCallbacks(this.timeoutTask);
    }

    /**
     * Builds one request entry from a record, computing md5 and sha256 only when md5 is empty. It
     * returns null when no md5 can be obtained, so postScanData leaves that record out.
     */
    public final JSONObject toJsonEntry(AppScanRecord record) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("packageName", record.packageName);
        obj.put("versionCode", record.versionCode);
        obj.put("versionName", record.versionName);
        // Compute the file hashes once and remember the record as updated.
        if (TextUtils.isEmpty(record.md5)) {
            String path = record.path;
            s_2 hashes = null;
            try {
                hashes = AppUtils.computeFileHashes(new File(path));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // A failed hash computation leaves hashes null and the record unchanged; newly filled
            // hashes queue the record so appInfoUpdater stores them.
            if (hashes != null) {
                record.md5 = hashes.a_5;
                record.sha256 = hashes.b;
                this.updatedApps.add(record);
            }
        }
        if (!TextUtils.isEmpty(record.md5)) {
            obj.put("md5", record.md5);
            obj.put("sha256", record.sha256);
            return obj;
        }
        return null;
    }

    /**
     * Handles the reply for scan level level. A decode failure, a success value other than true,
     * or a JSONException ends the run with finishScan(false).
     */
    public final void onScanResult(int level, String rawBase64) {
        if (!this.dirty) {
            return;
        }
        ArrayList appList = this.apps;
        AntivirusLog.log("VincentResult ".concat(rawBase64));
        String decoded = null;
        try {
            // Flag 2 is Base64.NO_WRAP; malformed input throws IllegalArgumentException and ends
            // the run as a failure.
            decoded = new String(Base64.decode(rawBase64.getBytes(), 2), "US-ASCII");
        } catch (IOException ignored) {
        } catch (IllegalArgumentException e) {
            finishScan(false);
            return;
        }
        String response = Engine.get(this.context, decoded);
        AntivirusLog.log("VincentResult " + response);
        try {
            JSONObject object = new JSONObject(response);
            if ("true".equalsIgnoreCase(object.getString("success"))) {
                JSONArray array = object.getJSONArray("results");
                // The loop stops early if clearDirty runs in the meantime.
                for (int index = 0; index < array.length() && this.dirty; index++) {
                    JSONObject item = array.getJSONObject(index);
                    String category = item.getString("category");
                    String md5 = item.getString("md5");
                    String virusName = item.getString("virus_name");
                    // Only Malware entries with a non-empty md5 are applied, and each goes to the
                    // first record whose md5 matches, ignoring case; unmatched hashes are skipped.
                    if ("Malware".equalsIgnoreCase(category) && !TextUtils.isEmpty(md5)) {
                        Iterator it = appList.iterator();
                        AppScanRecord record = null;
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            if (md5.equalsIgnoreCase(((AppScanRecord) next).md5)) {
                                record = (AppScanRecord) next;
                                break;
                            }
                        }
                        if (record != null) {
                            record.virusName = virusName;
                            record.isVirus = true;
                            Context ctx = this.context;
                            String packageName = record.packageName;
                            PackageManager pm = ctx.getPackageManager();
                            ApplicationInfo appInfo = null;
                            try {
                                appInfo = pm.getApplicationInfo(packageName, 0);
                            } catch (PackageManager.NameNotFoundException ignored) {
                            }
                            CharSequence applicationLabel;
                            // Falls back to Unknown when the package is no longer installed or has
                            // no label.
                            record.appName = (appInfo == null || (applicationLabel = pm.getApplicationLabel(appInfo)) == null) ? "Unknown" : applicationLabel.toString();
                            ArrayList updated = this.updatedApps;
                            // The contains check keeps a record from being queued twice when
                            // hashing or an earlier match already queued it.
                            if (!updated.contains(record)) {
                                updated.add(record);
                            }
                        }
                    }
                }
                Iterator iterator = appList.iterator();
                while (iterator.hasNext()) {
                    AppScanRecord record = (AppScanRecord) iterator.next();
                    // Marks every non-ignored record as scanned at this level. Example with level
                    // 3: a record at versionSdk 2 becomes 3 and is queued, while one already at 3
                    // is left alone.
                    if (!record.ignored && record.versionSdk < level) {
                        record.versionSdk = level;
                        ArrayList updated = this.updatedApps;
                        if (!updated.contains(record)) {
                            updated.add(record);
                        }
                    }
                }
                finishScan(true);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        finishScan(false);
    }

    /**
     * Cancels the pending timeout and writes queued records only while the run is still active. It
     * always posts the result, and ActionRunnable drops that result if the run was cleared by
     * then.
     */
    public final void finishScan(boolean result) {
        AppExecutors.instance.looperThread.getHandler().removeCallbacks(this.timeoutTask);
        ArrayList updated = this.updatedApps;
        if (updated.size() > 0 && this.dirty) {
            AntivirusLog.log("mUpdateAppInfos " + updated.size());
            AppInfoUpdater appInfoUpdater = this.appInfoUpdater;
            Iterator it = updated.iterator();
            while (it.hasNext()) {
                appInfoUpdater.update((AppScanRecord) it.next());
            }
            updated.clear();
        }
        ActionRunnable action = new ActionRunnable(0, this, result);
        AppExecutors.instance.mainHandler.post(action);
    }

    /**
     * Builds and sends the request for scanLevel, then handles the reply on the same thread; it
     * returns at once when the dirty flag is clear.
     */
    public final void postScanData(int scanLevel) {
        if (!this.dirty) {
            return;
        }
        String copy = null;
        AntivirusLog.log("postData " + scanLevel);
        try {
            JSONArray array = new JSONArray();
            Iterator it = this.apps.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AppScanRecord record = (AppScanRecord) it.next();
                // Skip ignored apps and apps already scanned at this level unless they need a rescan.
                if (record.ignored || (record.versionSdk >= scanLevel && !record.needsRescan())) {
                    continue;
                }
                // Example with scanLevel 3: a record at versionSdk 2 is sent, while one at 3 is
                // sent only when needsRescan() is true.
                JSONObject entry = toJsonEntry(record);
                if (entry != null) {
                    array.put(entry);
                }
            }
            // An empty array still yields the string [] and is sent; only a JSONException leaves
            // copy null, which ends with finishScan(false).
            copy = array.toString();
        } catch (JSONException ignored) {
        }
        if (copy != null) {
            ResponseListener listener = new ResponseListener();
            ScanRequest request = new ScanRequest(this.queryUrl, listener, listener);
            HashMap headers = request.headers;
            // The locale header carries the country code of the default locale, not its language.
            headers.put("locale", Locale.getDefault().getCountry());
            Context ctx = this.context;
            headers.put("packageName", ctx.getPackageName());
            long versionCode = 0;
            try {
                versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            headers.put("versionCode", String.valueOf(versionCode));
            headers.put("verbose", "1");
            // The JSON array of entries travels in the data header.
            headers.put("data", copy);
            request.tag = "TAG_VINCENT_REQUEST";
            // The timeout is scheduled before sending so that it covers the whole wait; finishScan
            // and clearDirty remove it.
            AppExecutors.instance.looperThread.getHandler().postDelayed(this.timeoutTask, 15000L);
            this.scanClient.send(request);
            try {
                // A null or empty response, or an InterruptedException or ExecutionException from
                // get(), falls through to finishScan(false).
                String response = (String) listener.get();
                if (response != null && !TextUtils.isEmpty(response)) {
                    onScanResult(scanLevel, response);
                    return;
                }
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
        }
        finishScan(false);
    }
}
