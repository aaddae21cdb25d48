/*
 * Builds a full-screen grid of AppResult entries split by two section headers. onCreate inflates
 * the layout, computes the column count, interleaves SectionHeaderItems built from string
 * resources with ContentItems, and binds them through a HeaderGridAdapter. HeaderSpanSizeLookup
 * reads this screen's adapter and spanCount to size each row. Tapping the close button finishes
 * the activity.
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

import app.headergrid.HeaderGridAdapter;

import app.items.ContentItem;
import app.headergrid.item.SectionHeaderItem;

import app.model3.AppResult;

import app.screen.BaseScreen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HeaderGridScreen extends BaseScreen implements View.OnClickListener {
    /**
     * Starts at 1 and is replaced in onCreate before the grid manager is created. The second
     * header's position depends on it.
     */
    public int spanCount = 1;
    public HeaderGridAdapter adapter;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public TextView titleView;
    public ImageView closeButton;
    public final String title;

    public HeaderGridScreen(AppCompatActivity appCompatActivity, int screenId, ArrayList items, String title) {
        super(appCompatActivity, screenId, items);
        ViewHelpers.setOrientation(appCompatActivity, 1);
        this.customLayout = true;
        this.title = title;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppCompatActivity appCompatActivity = this.activity;
        appCompatActivity.setContentView(2131558524);
        this.recyclerView = (RecyclerView) appCompatActivity.findViewById(2131362696);
        this.closeButton = (ImageView) appCompatActivity.findViewById(2131362237);
        this.titleView = (TextView) appCompatActivity.findViewById(2131362908);
        this.spanCount = ViewHelpers.fittingCells(appCompatActivity, appCompatActivity.getResources().getDimension(2131165401));
        this.layoutManager = new GridLayoutManager(appCompatActivity, this.spanCount);
        View view = this.closeButton;
        if (view != null) {
            view.setOnClickListener(this);
        }
        List list = this.items;
        // A null item list skips both the binding and the title setting.
        if (list != null) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                this.adapter = new HeaderGridAdapter(new TaskDispatcher(this, 15));
                // Set after adapter is assigned, since getSpanSize reads screen.adapter. Unlike
                // GridListScreen, the layout manager is attached here before the list is
                // submitted, and no spacing decoration is added.
                this.layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this));
                this.recyclerView.setLayoutManager(this.layoutManager);
                ListAdapter listAdapter = this.adapter;
                List gridItems;
                if (list.isEmpty()) {
                    gridItems = Collections.emptyList();
                } else {
                    // A section header precedes the first item and the first item after one grid row
                    ArrayList arrayList = new ArrayList();
                    // Example with spanCount 2 and five entries: the built list is header, entry
                    // 0, entry 1, header, entries 2-4, so adapter positions 0 and 3 are headers.
                    // If the list has no more than spanCount entries, the second header is never
                    // added.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            arrayList.add(new SectionHeaderItem(appCompatActivity.getString(2131951872)));
                        }
                        if (i == this.spanCount) {
                            arrayList.add(new SectionHeaderItem(appCompatActivity.getString(2131951878)));
                        }
                        arrayList.add(new ContentItem((AppResult) list.get(i)));
                    }
                    gridItems = arrayList;
                }
                listAdapter.submitList(gridItems);
                this.recyclerView.setAdapter(this.adapter);
            }
            TextView textView = this.titleView;
            if (textView != null) {
                String str = this.title;
                // An empty title keeps the layout's text. title is expected to be non-null because
                // isEmpty is called on it.
                if (!str.isEmpty()) {
                    textView.setText(str);
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Clicks from views other than the close button are ignored.
        if (view.getId() == 2131362237) {
            this.activity.finish();
        }
    }
}
