/*
 * Binds a RecyclerView of LanguageItem rows in which only the row at selectedPosition shows a
 * checked mark and every other row shows an unchecked one. Each bind rewrites the item's selected
 * flag from selectedPosition, so that field alone decides the choice. Code that changes it has to
 * rebind both the old and the new row for the marks to follow.
 */
package app.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import language.LanguageItem;

import com.eltefen.viruscleaner.R;

import java.util.ArrayList;

/**
 * Single-selection list of LanguageItem rows. The list passed in is kept, not copied, so outside
 * changes must be followed by a notify call.
 */
public final class ChoiceAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final ArrayList items;

    /**
     * Adapter position of the chosen row. Nothing in this class changes it after construction, and
     * a value outside 0..size-1 leaves every row unchecked.
     */
    public int selectedPosition;

    public ChoiceAdapter(Context context, int selectedPosition, ArrayList items) {
        this.context = context;
        this.selectedPosition = selectedPosition;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.choice_list_item, parent, false);
        return new ChoiceViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChoiceViewHolder viewHolder = (ChoiceViewHolder) holder;

        LanguageItem item = (LanguageItem) items.get(position);
        // A null entry leaves the recycled holder showing whatever it was last bound to.
        if (item == null) {
            return;
        }
        item.selected = selectedPosition == viewHolder.getAbsoluteAdapterPosition();

        viewHolder.titleText.setText(item.title);
        viewHolder.iconView.setImageResource(item.iconRes);

        if (item.selected) {
            viewHolder.checkView.setImageResource(R.drawable.ic_checked);
        } else {
            viewHolder.checkView.setImageResource(R.drawable.ic_unchecked);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
