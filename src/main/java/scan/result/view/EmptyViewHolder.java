/*
 * RecyclerView holder that wraps a row view and keeps no child view references.
 */
package scan.result.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
