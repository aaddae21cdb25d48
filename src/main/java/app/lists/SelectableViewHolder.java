/*
 * Looks up the container, title and checkbox image of one checklist row once per inflated view. It
 * sets no listener itself; SelectableAdapter attaches one to the container on each bind.
 */
package app.lists;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.viruscleaner.R;

public final class SelectableViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayoutCompat container;

    public final TextView titleView;

    public final AppCompatImageView checkView;

    public SelectableViewHolder(View itemView) {
        super(itemView);
        this.container = itemView.findViewById(R.id.selectable_container);
        this.titleView = itemView.findViewById(R.id.selectable_title);
        this.checkView = itemView.findViewById(R.id.selectable_check);
    }
}
