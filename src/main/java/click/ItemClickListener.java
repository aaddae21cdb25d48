package click;

import android.view.View;

import antivirus.AntivirusManager;

import app.threads.AppExecutors;

import com.eltefen.viruscleaner.activities.IgnoreListActivity;
import com.eltefen.viruscleaner.function.ignore.IgnoreAdapter;

import ignore.IgnoreViewHolder;

import java.util.ArrayList;

import scan.AppScanRecord;

import scanning.ScanTask;

/**
 * Clicks on list rows, by kind: 1 takes an app off the ignore list, so the next scan checks it
 * again; the empty list then shows the screen's empty state.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final IgnoreViewHolder holder;
    public final AppScanRecord item;

    public ItemClickListener(int kind, IgnoreViewHolder holder, AppScanRecord item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AppScanRecord record = this.item;
        record.ignored = false;
        AntivirusManager manager = AntivirusManager.getInstance();
        AppScanRecord loaded = manager.getRecord(record.packageName);
        if (loaded != null) {
            loaded.ignored = false;
        }
        AppExecutors.instance.executor.execute(new ScanTask(manager, record, 0));
        IgnoreAdapter adapter = this.holder.adapter;
        adapter.items.remove(record);
        adapter.submitList(new ArrayList(adapter.items));
        if (adapter.items.isEmpty()) {
            ((IgnoreListActivity) adapter.mListener).updateContent(adapter.items);
        }
    }
}
