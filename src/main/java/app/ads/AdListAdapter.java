/*
 * Shows a diffed list of AppResult ads in a RecyclerView, keyed by package name through
 * AdItemDiffCallback. Each row is inflated into an AdViewHolder that shares the adapter's click
 * handler. Binding fills the icon, title, description and call-to-action, then shows either a
 * banner image or a horizontal nested list of ImageItems built from the ad's image URLs. Items
 * reach the adapter through ListAdapter.submitList.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.TaskDispatcher;
import app.holders.BaseViewHolder;
import app.images.ImageItem;
import clicks.AdClickHandler;
import app.model3.AppResult;
import app.recycler.NestedListAdapter;

import com.applovin.exoplayer2.a.j_2;
import com.google.gson.internal.bind.ViewHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdListAdapter extends ListAdapter {

    /**
     * Given to every created holder; it is the TaskDispatcher passed to the constructor, so the
     * cast back to TaskDispatcher in AdViewHolder.onClick succeeds.
     */
    public final AdClickHandler clickListener;
    public AdListAdapter(TaskDispatcher taskDispatcher) {
        super(new AdItemDiffCallback(0));
        this.clickListener = taskDispatcher;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        AdViewHolder holder = (AdViewHolder) baseHolder;
        AppResult item = (AppResult) this.getItem(position);
        // The holder keeps the bound item so a click reports the ad currently shown, not one from
        // an earlier binding of a recycled holder.
        holder.item = item;
        ViewHelpers.loadIcon(holder.appIcon, item.iconUrl);
        BaseViewHolder.setText(holder.titleView, item.title);
        BaseViewHolder.setText(holder.descriptionView, item.description);
        BaseViewHolder.setText(holder.ctaView, item.callToAction);

        // bannerUrl must be non-null; an empty string selects the nested-list path instead of the
        // banner.
        if (!item.bannerUrl.isEmpty()) {
            ViewHelpers.loadBanner(holder.mediaImage, item.bannerUrl);
            // A recycled holder may still show the nested list from an earlier image-list binding,
            // so it is hidden here.
            if (holder.nestedList != null) {
                holder.nestedList.setVisibility(View.GONE);
            }
        } else {
            // Without a banner the images are shown in a horizontal nested list.
            AdViewHolder viewHolder = holder;
            // Layouts without the nested list view get no image list at all.
            if (viewHolder.nestedList != null) {
                // A new NestedListAdapter is built on every bind, with a j_2 made from this holder
                // and item.
                viewHolder.nestedAdapter = new NestedListAdapter(new j_2(1, viewHolder, item));
                NestedListAdapter nestedListAdapter = viewHolder.nestedAdapter;
                ArrayList nImages = new ArrayList();
                List images = nImages;
                List imageUrls = item.imageUrls;
                // With no URLs the shared empty list is submitted instead of the new ArrayList;
                // two URLs, for example, give two ImageItems in the same order.
                if (imageUrls.isEmpty()) {
                    images = Collections.emptyList();
                } else {
                    for (String url : (List<String>) imageUrls) {
                        nImages.add(new ImageItem(url));
                    }
                }

                nestedListAdapter.submitList(images);
                viewHolder.nestedList.setAdapter(viewHolder.nestedAdapter);
                // Orientation 0 is horizontal, and false keeps the normal, non-reversed item
                // order.
                viewHolder.nestedList.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext(), 0, false));
                viewHolder.nestedList.setVisibility(View.VISIBLE);
            }
        }
        // Runs after every bind; these are the two views whose ids AdViewHolder.onClick acts on.
        BaseViewHolder.attachViews(holder, holder.ctaView, holder.container);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself; the layout must contain the
        // views AdViewHolder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558535, parent, false);
        return new AdViewHolder(view, this.clickListener);
    }
}
