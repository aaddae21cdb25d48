package scan.result.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder that declares no fields or behavior of its own.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    protected EmptyViewHolder() {
        super(null);
    }
}
