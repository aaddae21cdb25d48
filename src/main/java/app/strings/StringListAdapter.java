/*
 * Shows a diffed list of strings, each used as an image source and loaded into a MediaViewHolder's
 * image view. Every created holder gets the adapter's item width and click listener, so all cells
 * share one size and one click target.
 */
package app.strings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.bind.ViewHelpers;

public final class StringListAdapter extends ListAdapter {

    public final int itemWidth;
    public final MediaClickListener listener;
    public StringListAdapter(int itemWidth, MediaClickListener listener) {
        super(new StringDiffCallback(0));
        this.itemWidth = itemWidth;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) baseHolder;
        String image = (String) this.getItem(position);
        ViewHelpers.loadIcon(holder.imageView, image);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the cell; MediaViewHolder then replaces
        // the image view's size.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558548, parent, false);
        return new MediaViewHolder(view, this.itemWidth, this.listener);
    }
}
