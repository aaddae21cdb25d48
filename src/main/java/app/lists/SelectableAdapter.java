/*
 * Shows FeedbackItem rows as a multi-select checklist in which each row can be checked
 * independently, with the checked flag on each item as the only state. Tapping a row flips that
 * flag and rebinds the row, which updates the container's activated state and the checkbox image.
 */
package app.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.items.FeedbackItem;

import com.eltefen.viruscleaner.R;

import java.util.ArrayList;
import java.util.List;

public final class SelectableAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final List items;

    public SelectableAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.selectable_list_item, parent, false);
        return new SelectableViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectableViewHolder viewHolder = (SelectableViewHolder) holder;

        // Entries are cast to FeedbackItem, so the list may hold only that type.
        FeedbackItem queryItem = (FeedbackItem) items.get(position);

        viewHolder.titleView.setText(queryItem.text);
        viewHolder.container.setActivated(queryItem.checked);
        // A new listener is attached on every bind, replacing the one from the row's previous
        // binding, because it carries this row's position and item.
        viewHolder.container.setOnClickListener(new SelectToggleListener(this, position, queryItem));

        if (queryItem.checked) {
            viewHolder.checkView.setImageResource(R.drawable.ic_checkbox_checked);
        } else {
            viewHolder.checkView.setImageResource(R.drawable.ic_checkbox_unchecked);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
