package scanning;

import antivirus.AntivirusManager;

import app.risk.VirusScanner;
import app.threads.AppExecutors;

import java.util.ArrayList;

import scan.AppScanRecord;

/**
 * Work of the AntivirusManager, chosen by kind: 0 saves a record, 1 runs the scan, 2 shows one app
 * of the progress, 3 reads the ignored apps, 4 hands them to the listener.
 */
public final class ScanTask implements Runnable {
    public final AntivirusManager manager;
    public final Object payload;
    public final int kind;

    public ScanTask(AntivirusManager manager, Object payload, int kind) {
        this.manager = manager;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AntivirusManager manager = this.manager;
        switch (this.kind) {
            case 0:
                manager.dbHelper.saveAppInfo((AppScanRecord) this.payload);
                return;
            case 1:
                ((VirusScanner) this.payload).postScanData(manager.scanLevel);
                return;
            case 2: {
                // Ticks of a scan that was stopped show nothing.
                int index = manager.apps.indexOf(this.payload);
                if (manager.callback != null && index != -1) {
                    manager.callback.updateScanProgress((index + 1) * 99 / manager.apps.size(), (AppScanRecord) this.payload);
                }
                return;
            }
            case 3:
                AppExecutors.instance.mainHandler.post(new ScanTask(manager, manager.dbHelper.loadIgnored(), 4));
                return;
            default:
                if (manager.listener != null) {
                    manager.listener.onIgnoreListLoaded((ArrayList) this.payload);
                }
        }
    }
}
