/*
 * Shows the screen's items as a vertical list. onCreate inflates the same layout resource that
 * GridListScreen and LinearListScreen use, binds the item list unchanged to an ItemAdapter under a
 * LinearLayoutManager, and sets the title. Tapping the close button finishes the activity.
 */
package app.listing;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.bind.ViewHelpers;

import app.analytics.TaskDispatcher;

import app.screen.BaseScreen;

import app.ui.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public final class HeaderListScreen extends BaseScreen implements View.OnClickListener {
    public RecyclerView recyclerView;
    public TextView titleView;
    public ImageView closeButton;
    public final String title;
    public ItemAdapter adapter;

    public HeaderListScreen(AppCompatActivity appCompatActivity, int screenId, ArrayList items, String title) {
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
        this.closeButton = (ImageView) appCompatActivity.findViewById(2131362237);
        this.titleView = (TextView) appCompatActivity.findViewById(2131362908);
        View view = this.closeButton;
        if (view != null) {
            view.setOnClickListener(this);
        }
        List list = this.items;
        // When items is null, neither the adapter nor the title is set up. An empty list is still
        // submitted, which leaves the list without rows.
        if (list != null) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                // Unlike the grid screens, the entries are passed to ItemAdapter without being
                // wrapped in row items. The layout manager is attached before submitList.
                this.adapter = new ItemAdapter(new TaskDispatcher(this, 16));
                this.recyclerView.setLayoutManager(new LinearLayoutManager(appCompatActivity));
                this.adapter.submitList(list);
                this.recyclerView.setAdapter(this.adapter);
            }
            TextView textView = this.titleView;
            if (textView != null) {
                String str = this.title;
                // An empty title leaves the layout's own text. title must be non-null.
                if (!str.isEmpty()) {
                    textView.setText(str);
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Only a click on the close button's ID finishes the activity.
        if (view.getId() == 2131362237) {
            this.activity.finish();
        }
    }
}
