package holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of a list that shows a native ad inside its container.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup container;

    public AdViewHolder(ViewGroup container) {
        super(container);
        this.container = container;
    }
}
