package app.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.NestedListAdapter;
import clicks.AdClickHandler;

/**
 * A banner row: the app's video image, or its screenshots in a horizontal list.
 */
public final class BannerHolder extends ContentHolder {
    public final ImageView mediaView;
    public final RecyclerView screenshotList;
    public NestedListAdapter screenshotAdapter;

    public BannerHolder(View view, AdClickHandler listener) {
        super(view, listener);
        this.mediaView = (ImageView) view.findViewById(2131362239);
        this.screenshotList = (RecyclerView) view.findViewById(2131362698);
    }
}
