/*
 * Adapts an item callback written for plain data to lists of WrappedItem. When both entries have a
 * position above -1, the wrapped callback decides using their data. Any other pair is matched by
 * key id and compared by content, and a pair missing either key never matches.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.wrapped.WrappedItem;

import java.util.Objects;

public final class WrappedItemDiffCallback extends DiffUtil.ItemCallback {
  /**
   * Used only when both items carry a position.
   */
  public final DiffUtil.ItemCallback callback;

  public WrappedItemDiffCallback(DiffUtil.ItemCallback callback) {
    this.callback = callback;
  }

  // Items that both have a position are compared by the wrapped callback; the others by their keys.
  @Override
  public final boolean areContentsTheSame(Object first, Object second) {
    WrappedItem oldItem = (WrappedItem) first;
    WrappedItem newItem = (WrappedItem) second;

    boolean same;
    // A position of -1 or lower means no position; for example, old at 3 and new at -1 takes the
    // key path.
    if (oldItem.position > -1 && newItem.position > -1) {
      Object newData = newItem.data;
      same = this.callback.areContentsTheSame(oldItem.data, newData);
    } else {
      // Both keys must be present, but content is what gets compared; Objects.equals counts two
      // null contents as equal.
      same = oldItem.key != null && newItem.key != null ? Objects.equals(oldItem.content, newItem.content) : false;
    }

    return same;
  }

  @Override
  public final boolean areItemsTheSame(Object first, Object second) {
    WrappedItem oldItem = (WrappedItem) first;
    WrappedItem newItem = (WrappedItem) second;
    // Same split as areContentsTheSame; on the key path, equal key ids make the items identical.
    return (oldItem.position <= -1 || newItem.position <= -1) ?
        oldItem.key != null
            && newItem.key != null
            && oldItem.key.id == newItem.key.id
        : this.callback.areItemsTheSame(oldItem.data, newItem.data);
  }

  @Override
  public final Object getChangePayload(Object first, Object second) {
    WrappedItem oldItem = (WrappedItem) first;
    WrappedItem newItem = (WrappedItem) second;
    // Pairs without positions get a null payload, which DiffUtil treats as a full rebind.
    Object prevChange = (oldItem.position <= -1 || newItem.position <= -1) ? null : this.callback.getChangePayload(oldItem.data, newItem.data);

    return prevChange;
  }
}
