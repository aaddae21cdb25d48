/*
 * Builds a full-screen grid of AppResult entries inside the host activity. onCreate inflates the
 * layout, sizes the grid from a dimension resource, wraps each entry in a row item chosen by its
 * position, and hands the result to a ContentAdapter. GridSpanSizeLookup reads this screen's
 * adapter and spanCount to size each row, so both must be set before the grid lays out. Tapping
 * the close button finishes the activity.
 */
package app.listing;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.bind.ViewHelpers;

import app.analytics.TaskDispatcher;

import app.recycler.ContentAdapter;

import app.items.BannerItem;
import app.items.ContentItem;
import app.items.VideoItem;

import app.lists.SpacingDecoration;

import app.model3.AppResult;

import app.screen.BaseScreen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GridListScreen extends BaseScreen implements View.OnClickListener {
    public ContentAdapter adapter;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public TextView titleView;
    public ImageView closeButton;
    /**
     * Column count. It starts at 1 and is replaced in onCreate by the result of
     * ViewHelpers.fittingCells, and the item wrapping below depends on it.
     */
    public int spanCount = 1;
    public final String title;

    public GridListScreen(AppCompatActivity appCompatActivity, int screenId, ArrayList items, String title) {
        super(appCompatActivity, screenId, items);
        ViewHelpers.setOrientation(appCompatActivity, 1);
        this.customLayout = true;
        this.title = title;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppCompatActivity appCompatActivity = this.activity;
        appCompatActivity.setContentView(2131558523);
        this.recyclerView = (RecyclerView) appCompatActivity.findViewById(2131362696);
        this.titleView = (TextView) appCompatActivity.findViewById(2131362908);
        this.closeButton = (ImageView) appCompatActivity.findViewById(2131362237);
        // spanCount must be known before the GridLayoutManager is built and before the items are
        // wrapped, because the VideoItem position is derived from it.
        this.spanCount = ViewHelpers.fittingCells(appCompatActivity, appCompatActivity.getResources().getDimension(2131165401));
        this.layoutManager = new GridLayoutManager(appCompatActivity, this.spanCount);
        View view = this.closeButton;
        if (view != null) {
            view.setOnClickListener(this);
        }
        List list = this.items;
        // With a null item list, nothing is bound and the title is left as the layout supplies it.
        if (list != null) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                this.adapter = new ContentAdapter(new TaskDispatcher(this, 14));
                // The lookup is installed only after adapter is assigned, because getSpanSize
                // dereferences screen.adapter.
                this.layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));
                ListAdapter listAdapter = this.adapter;
                List gridItems;
                if (list.isEmpty()) {
                    gridItems = Collections.emptyList();
                } else {
                    // First item and the one after the first grid row span the full width
                    ArrayList arrayList = new ArrayList();
                    // Example with spanCount 3 and seven entries: index 0 becomes a BannerItem,
                    // index 4 (spanCount + 1) a VideoItem, and indices 1-3, 5 and 6 become
                    // ContentItems. With fewer than spanCount + 2 entries, no VideoItem is made.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            arrayList.add(new BannerItem((AppResult) list.get(i)));
                        } else if (i == this.spanCount + 1) {
                            arrayList.add(new VideoItem((AppResult) list.get(i)));
                        } else {
                            arrayList.add(new ContentItem((AppResult) list.get(i)));
                        }
                    }
                    gridItems = arrayList;
                }
                listAdapter.submitList(gridItems);
                this.recyclerView.setLayoutManager(this.layoutManager);
                int dimensionPixelSize = appCompatActivity.getResources().getDimensionPixelSize(2131165397);
                this.recyclerView.addItemDecoration(new SpacingDecoration(dimensionPixelSize));
                this.recyclerView.setAdapter(this.adapter);
            }
            TextView textView = this.titleView;
            if (textView != null) {
                String str = this.title;
                // An empty title keeps the layout's own text. title must be non-null, since
                // isEmpty is called on it.
                if (!str.isEmpty()) {
                    textView.setText(str);
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // The ID check lets only the close button end the screen.
        if (view.getId() == 2131362237) {
            this.activity.finish();
        }
    }
}
