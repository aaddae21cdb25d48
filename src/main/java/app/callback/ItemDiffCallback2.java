/*
 * DiffUtil callback that treats two items as the same only when they are the identical object
 * reference, and treats such an item's contents as always unchanged, so an instance kept across
 * list updates gets no change notification.
 */
package app.callback;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback2 extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return obj == obj2;
    }
}
