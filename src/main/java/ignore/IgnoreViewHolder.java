package ignore;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.viruscleaner.R;
import com.eltefen.viruscleaner.function.ignore.IgnoreAdapter;

/** One row of the ignore list: icon, name and the button that takes the app off the list. */
public final class IgnoreViewHolder extends RecyclerView.ViewHolder {
    public final IgnoreAdapter adapter;
    public final ImageView icon;
    public final TextView nameText;
    public final View actionButton;

    public IgnoreViewHolder(IgnoreAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.icon = (ImageView) view.findViewById(R.id.iconView);
        this.nameText = (TextView) view.findViewById(R.id.titleView);
        this.actionButton = view.findViewById(R.id.ignore_remove_button);
    }
}
