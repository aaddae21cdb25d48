/*
 * Toggles the checked state of one FeedbackItem row and asks the adapter to redraw only that row.
 */
package app.lists;

import android.view.View;

import app.items.FeedbackItem;

public final class SelectToggleListener implements View.OnClickListener {

    public final SelectableAdapter adapter;

    public final int position;

    public final FeedbackItem item;

    public SelectToggleListener(SelectableAdapter adapter, int position, FeedbackItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        FeedbackItem queryItem = (FeedbackItem) adapter.items.get(position);
        // The new value negates the item captured at bind time and is written to the list entry at
        // the position captured at bind time.
        queryItem.checked = !item.checked;
        adapter.notifyItemChanged(position);
    }
}
