package app.recycler;

import androidx.recyclerview.widget.DiffUtil;

import app.items.ContentItem;

/**
 * Rows match by the package name of their app, and contents always count as equal.
 */
public final class ContentDiffCallback extends DiffUtil.ItemCallback<ContentItem> {

    public ContentDiffCallback(int i) {}

    @Override
    public final boolean areContentsTheSame(ContentItem oldItem, ContentItem newItem) {
        return true;
    }

    @Override
    public final boolean areItemsTheSame(ContentItem oldItem, ContentItem newItem) {
        return oldItem.result.packageName.equals(newItem.result.packageName);
    }
}
