/*
 * Tells ListAdapter which grid rows are the same. A header matches only a header with an equal
 * title, and an app cell only a cell with an equal package name; mixed kinds never match. Because
 * contents always count as equal, a matched row is not rebound when its app's other fields change.
 */
package app.headergrid;

import androidx.recyclerview.widget.DiffUtil;

import app.headergrid.item.SectionHeaderItem;
import app.items.ContentItem;

/**
 * Headers match by title, apps by package name; contents always count as equal.
 */
public final class HeaderGridDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof SectionHeaderItem && newItem instanceof SectionHeaderItem) {
            return ((SectionHeaderItem) oldItem).title.equals(((SectionHeaderItem) newItem).title);
        }
        if (oldItem instanceof ContentItem && newItem instanceof ContentItem) {
            return ((ContentItem) oldItem).result.packageName.equals(((ContentItem) newItem).result.packageName);
        }
        return false;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return true;
    }
}
