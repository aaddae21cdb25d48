/*
 * Click handler for one scan-result row, bound to a holder, the row's record and an action code.
 * Both actions do nothing when the adapter has no listener, and that listener must be a
 * ScanResultActivity for the cast to succeed.
 */
package scan.result.view;

import android.view.View;

import antivirus.AntivirusManager;
import scanning.ScanTask;
import result.ScanResultListener;
import scan.AppScanRecord;
import app.threads.AppExecutors;

import com.eltefen.viruscleaner.activities.ScanResultActivity;

public final class ResultClickListener implements View.OnClickListener {

    public final ScanResultViewHolder holder;
    public final AppScanRecord item;
    public final int action;

    public ResultClickListener(ScanResultViewHolder holder, AppScanRecord record, int action) {
        this.action = action;
        this.holder = holder;
        this.item = record;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        AppScanRecord record = this.item;
        ScanResultViewHolder holder = this.holder;
        switch (action) {
            // Action 0 marks the manager's current record for this package as ignored and runs a
            // ScanTask for it on the shared executor. It then tells the activity the row is gone,
            // passing the clicked record, even if the manager has no such record.
            case 0: {
                ScanResultListener listener = holder.adapter.listener;
                if (listener != null) {
                    ScanResultActivity resultActivity = (ScanResultActivity) listener;
                    AntivirusManager manager = AntivirusManager.getInstance();
                    AppScanRecord record2 = manager.getRecord(record.packageName);
                    if (record2 != null) {
                        record2.ignored = true;
                        AppExecutors.instance.executor.execute(new ScanTask(manager, record2, 0));
                    }

                    resultActivity.onAppUninstalled(record);
                }

                return;
            }

            // Any other action code asks the activity to uninstall the app.
            default: {
                ScanResultListener listener = holder.adapter.listener;
                if (listener != null) {
                    ScanResultActivity resultActivity = (ScanResultActivity) listener;
                    resultActivity.uninstallApp(record);
                }
            }
        }
    }
}
