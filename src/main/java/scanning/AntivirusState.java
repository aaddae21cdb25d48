package scanning;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import antivirus.AntivirusManager;

import java.util.ArrayList;

/**
 * The loaded app list of the AntivirusManager (null until loaded) and the receiver that keeps it
 * in step with the packages that are removed.
 */
public final class AntivirusState {
    public final AntivirusManager manager;
    public final Context context;
    public ArrayList scanResults;
    public final BroadcastReceiver receiver;

    public AntivirusState(AntivirusManager manager) {
        this.manager = manager;
        this.context = manager.context;
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Uri data = intent.getData();
                if (data == null) {
                    return;
                }
                String packageName = data.getSchemeSpecificPart();
                AntivirusManager manager = AntivirusState.this.manager;
                // A removed app leaves the lists; after an added or replaced one the apps are loaded
                // again at the next start.
                if ("android.intent.action.PACKAGE_REMOVED".equals(intent.getAction())) {
                    synchronized (manager.lock) {
                        scan.AppScanRecord record = manager.getRecord(packageName);
                        if (record != null) {
                            manager.scanList.remove(record);
                            manager.results.remove(record);
                        }
                    }
                    manager.dbHelper.deleteAppInfo(packageName);
                } else {
                    // The next load registers the receiver again.
                    AntivirusState.this.context.unregisterReceiver(this);
                    AntivirusState.this.scanResults = null;
                    manager.loading = false;
                }
            }
        };
    }
}
