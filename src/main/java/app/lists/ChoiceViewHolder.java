/*
 * Looks up the title, icon and check views of one choice row once per inflated view and keeps a
 * reference to the owning ChoiceAdapter. The holder itself, together with the constant 5, is
 * handed to the ClickRouter that becomes the listener for the whole row.
 */
package app.lists;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickRouter;

import com.eltefen.viruscleaner.R;

public final class ChoiceViewHolder extends RecyclerView.ViewHolder {

    public final ChoiceAdapter adapter;

    public final TextView titleText;

    public final AppCompatImageView iconView;

    public final AppCompatImageView checkView;

    public ChoiceViewHolder(ChoiceAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleText = itemView.findViewById(R.id.choice_title);
        this.iconView = itemView.findViewById(R.id.choice_icon);
        this.checkView = itemView.findViewById(R.id.choice_check);
        itemView.setOnClickListener(new ClickRouter(this, 5));
    }
}
