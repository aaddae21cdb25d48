/*
 * Diff rules for lists of strings: two entries are the same item, and have the same contents,
 * exactly when the strings are equal. Any text change therefore counts as a removal plus an
 * insertion.
 */
package app.strings;

import androidx.recyclerview.widget.DiffUtil;

public final class StringDiffCallback extends DiffUtil.ItemCallback {

    public StringDiffCallback(int i) {}

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((String) oldItem).equals((String) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((String) oldItem).equals((String) newItem);
    }
}
