package antivirus;

import android.content.Context;

import app.ads.core.MultiTargetAdapter;
import app.flow2.AntivirusLog;
import app.risk.BackgroundTask;
import app.risk.VirusScanner;
import app.threads.AppExecutors;

import db.DbHelper;

import java.util.ArrayList;
import java.util.Iterator;

import scan.AppScanRecord;

import scanner.ScanListener;

import scanning.AntivirusComponent;
import scanning.AntivirusState;
import scanning.ScanTask;

/**
 * The scan engine of the app, one instance made by BaseApplication. It loads the installed apps
 * against its database once, then scans them through VirusScanner and reports the steps to the
 * listener and the progress and infected apps to the callback.
 */
public final class AntivirusManager {
    public static AntivirusManager instance;

    public final Context context;
    public final Object lock = new Object();
    public final DbHelper dbHelper;
    public final AntivirusComponent component;
    public final AntivirusState state;
    /** Every installed app but this one, loaded by AppInfoScanTask. */
    public final ArrayList scanList = new ArrayList();
    /** Infected apps that are not ignored, from the last refresh. */
    public final ArrayList results = new ArrayList();
    /** The apps of the running scan. */
    public final ArrayList apps = new ArrayList();
    public ScanListener listener;
    public MultiTargetAdapter callback;
    public DbHelper resultStore;
    public Object config;
    public VirusScanner scanner;
    public boolean loading = false;
    /** Scans last at least this long, so each app is shown in the progress. */
    public long timeout = 0L;
    public long stepDelay = 0L;
    public long lastStepTime = 0L;
    /** Level sent to the scan server; records scanned at this level are not sent again. */
    public int scanLevel = 1;

    public AntivirusManager(Context context) {
        this.context = context.getApplicationContext();
        this.dbHelper = new DbHelper(this.context);
        this.resultStore = this.dbHelper;
        this.component = new AntivirusComponent(this);
        this.state = new AntivirusState(this);
    }

    public static AntivirusManager getInstance() {
        return instance;
    }

    /**
     * Loads the installed apps first; once they are loaded, a callback starts a scan and a listener
     * without one is told the infected apps that are known.
     */
    public final void start() {
        if (this.state.scanResults == null) {
            if (!this.loading) {
                this.loading = true;
                AppExecutors.instance.executor.execute(new AppInfoScanTask(this.context, this.dbHelper, this.component));
            }
            return;
        }
        if (this.callback == null) {
            if (this.listener != null) {
                this.refresh();
                this.listener.onScanFinished(new ArrayList(this.results));
            }
            return;
        }
        if (this.scanner != null) {
            return;
        }
        this.apps.clear();
        this.apps.addAll(this.scanList);
        this.lastStepTime = System.currentTimeMillis();
        this.stepDelay = this.timeout;
        VirusScanner virusScanner = new VirusScanner(this.context, this.apps, this.dbHelper);
        virusScanner.resultCallback = this.component;
        virusScanner.dirty = true;
        this.scanner = virusScanner;
        AppExecutors.instance.executor.execute(new ScanTask(this, virusScanner, 1));
        // One app of the list is shown at each tick, spread over the timeout.
        int count = this.apps.size();
        for (int i = 0; i < count; i++) {
            long delay = count > 0 ? this.timeout * i / count : 0L;
            AppExecutors.instance.mainHandler.postDelayed(new ScanTask(this, this.apps.get(i), 2), delay);
        }
        this.schedule();
    }

    /** Posts the poll that reports the finished steps. */
    public final void schedule() {
        AppExecutors.instance.mainHandler.postDelayed(new BackgroundTask(this, 20), 500L);
    }

    /** Rebuilds the infected apps from the loaded list. */
    public final void refresh() {
        synchronized (this.lock) {
            this.results.clear();
            Iterator iterator = this.scanList.iterator();
            while (iterator.hasNext()) {
                AppScanRecord record = (AppScanRecord) iterator.next();
                if (record.isVirus && !record.ignored) {
                    this.results.add(record);
                }
            }
        }
    }

    /** Detaches the screen and drops the running scan. */
    public final void stop() {
        if (this.scanner != null) {
            this.scanner.clearDirty();
            this.scanner = null;
        }
        this.callback = null;
    }

    public final void cancelScan() {
        this.stop();
    }

    public final AppScanRecord getRecord(String packageName) {
        synchronized (this.lock) {
            Iterator iterator = this.scanList.iterator();
            while (iterator.hasNext()) {
                AppScanRecord record = (AppScanRecord) iterator.next();
                if (record.packageName.equals(packageName)) {
                    return record;
                }
            }
        }
        return null;
    }

    /** Reads the ignored apps from the database; the listener gets them on the main thread. */
    public final void loadIgnoreList() {
        AppExecutors.instance.executor.execute(new ScanTask(this, null, 3));
    }

    public static void reportAppScan(AntivirusManager manager) {
        // The finished scan's client is closed.
        if (manager.scanner != null) {
            manager.scanner.clearDirty();
            manager.scanner = null;
        }
        manager.refresh();
        ArrayList infected = new ArrayList(manager.results);
        AntivirusLog.log("returnFindVirus " + infected.size());
        if (manager.callback != null) {
            manager.callback.onScanFinished(infected);
        }
        if (manager.listener != null) {
            manager.listener.onScanFinished(infected);
        }
    }

    public static void reportRiskScan(AntivirusManager manager) {
        ArrayList risky = new ArrayList();
        for (Object record : manager.apps) {
            if (!((AppScanRecord) record).permissions.isEmpty()) {
                risky.add(record);
            }
        }
        manager.listener.onRiskScanFinished(risky);
    }

    public final void reportCacheScan() {
        long total = 0L;
        for (Object record : this.apps) {
            total += ((AppScanRecord) record).cacheSize;
        }
        this.listener.onCacheScanFinished(total);
    }
}
