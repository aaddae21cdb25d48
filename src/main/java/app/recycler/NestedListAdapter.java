package app.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.images.ImageItem;

import com.bumptech.glide.Glide;

/**
 * The images of one ad in a horizontal row; a tap on an image goes to the click listener.
 */
public final class NestedListAdapter extends ListAdapter<ImageItem, RecyclerView.ViewHolder> {
    public final View.OnClickListener clickListener;

    public NestedListAdapter(View.OnClickListener clickListener) {
        super(new DiffUtil.ItemCallback<ImageItem>() {
            @Override
            public boolean areItemsTheSame(ImageItem oldItem, ImageItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(ImageItem oldItem, ImageItem newItem) {
                return true;
            }
        });
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        int width = (int) (160 * parent.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setOnClickListener(clickListener);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Glide.with(holder.itemView).load(getItem(position).url).into((ImageView) holder.itemView);
    }
}
