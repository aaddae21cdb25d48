/*
 * Diff rules for scan-record lists. Two records count as the same item only when they are the same
 * object, and a matched record is always treated as unchanged, so no rebind follows.
 */
package app.callback;

import androidx.recyclerview.widget.DiffUtil;

import scan.AppScanRecord;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<AppScanRecord> {

    @Override
    public boolean areItemsTheSame(AppScanRecord oldItem, AppScanRecord newItem) {
        return oldItem == newItem;
    }

    @Override
    public boolean areContentsTheSame(AppScanRecord oldItem, AppScanRecord newItem) {
        return true;
    }
}
