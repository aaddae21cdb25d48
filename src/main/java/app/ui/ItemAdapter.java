/*
 * RecyclerView list adapter for AppResult items, diffed by ItemDiffCallback. Each row is inflated
 * from a fixed layout and gets an ItemViewHolder that shares the adapter's click handler. Binding
 * stores the item on the holder so clicks can report it, loads the icon from its URL and fills in
 * the title, description and call-to-action text.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import clicks.AdClickHandler;

import app.model3.AppResult;

import com.google.gson.internal.bind.ViewHelpers;

import app.holders.BaseViewHolder;

import app.analytics.TaskDispatcher;

public final class ItemAdapter extends ListAdapter {
    public final AdClickHandler listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppResult item = (AppResult) getItem(i);
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // The holder keeps the bound item because its click handler reports that item rather than
        // a position.
        itemViewHolder.item = item;
        ViewHelpers.loadIcon(itemViewHolder.icon, item.iconUrl);
        BaseViewHolder.setText(itemViewHolder.title, item.title);
        BaseViewHolder.setText(itemViewHolder.subtitle, item.description);
        BaseViewHolder.setText(itemViewHolder.action, item.callToAction);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int defaultValue = ItemViewHolder.defaultValue;
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is still
        // passed so the inflated view gets layout params from it.
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558541, viewGroup, false), listener);
    }

    public ItemAdapter(TaskDispatcher taskDispatcher) {
        super(new ItemDiffCallback(0));
        listener = taskDispatcher;
    }
}
