/*
 * Diff rules for lists of AppResult ads: two entries are one item when their package names are
 * equal, and any such pair is treated as having unchanged contents.
 */
package app.ads;

import androidx.recyclerview.widget.DiffUtil;

import app.model3.AppResult;

public final class AdItemDiffCallback extends DiffUtil.ItemCallback {

    public AdItemDiffCallback(int i) {}

    @Override
    public final boolean areContentsTheSame(Object adapterItem, Object newItem) {
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object adapterItem, Object newItem) {
        // Both arguments must be AppResult with a non-null packageName, or the cast or the equals
        // call throws.
        return ((AppResult) adapterItem).packageName.equals(((AppResult) newItem).packageName);
    }
}
