/*
 * Shows a list of SectionHeaderItem and ContentItem objects as a RecyclerView grid.
 * getItemViewType picks each row's type from its item's class, and onCreateViewHolder inflates a
 * header or a CompactHolder for that type. onBindViewHolder then fills that holder from the item
 * at the same position. List changes are diffed by HeaderGridDiffCallback, and every app cell
 * reports clicks to the one listener passed in.
 */
package app.headergrid;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.headergrid.item.SectionHeaderItem;
import app.holders.BaseViewHolder;
import app.holders.CompactHolder;
import app.items.ContentItem;
import app.model3.AppResult;

import clicks.AdClickHandler;

import com.eltefen.viruscleaner.R;
import com.google.gson.internal.bind.ViewHelpers;

/**
 * A grid of apps under section titles: a SectionHeaderItem is a full-width title row, a
 * ContentItem one app cell that hands its app to the listener when clicked.
 */
public final class HeaderGridAdapter extends ListAdapter {
    /**
     * These are view-type codes. Any item that is not a SectionHeaderItem, whatever its class,
     * gets TYPE_CELL and is later cast to ContentItem when bound.
     */
    public static final int TYPE_CELL = 1004;
    public static final int TYPE_HEADER = 1005;
    public final AdClickHandler listener;

    public HeaderGridAdapter(AdClickHandler listener) {
        super(new HeaderGridDiffCallback());
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int i) {
        return getItem(i) instanceof SectionHeaderItem ? TYPE_HEADER : TYPE_CELL;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (i == TYPE_HEADER) {
            return new SectionHeaderHolder(inflater.inflate(R.layout.grid_section_header, viewGroup, false));
        }
        // Every type other than TYPE_HEADER becomes an app cell, built with the shared click
        // listener.
        return new CompactHolder(inflater.inflate(2131558538, viewGroup, false), this.listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Object item = getItem(i);
        // The branch goes by the holder's class, which matches the item's kind because both follow
        // getItemViewType for the same position.
        if (viewHolder instanceof SectionHeaderHolder) {
            ((SectionHeaderHolder) viewHolder).titleView.setText(((SectionHeaderItem) item).title);
            return;
        }
        CompactHolder holder = (CompactHolder) viewHolder;
        AppResult result = ((ContentItem) item).result;
        // The holder keeps the bound app, so a click hands this row's current app to the listener
        // even after the holder is recycled.
        holder.item = result;
        ViewHelpers.loadIcon(holder.iconView, result.iconUrl);
        BaseViewHolder.setText(holder.titleView, result.title);
        BaseViewHolder.setText(holder.downloadsView, kotlin.jvm.internal.AdTargets.shortCount(result.installCount));
        BaseViewHolder.setText(holder.actionView, result.callToAction);
        // Only cell layouts that have a rating view show a rating; the lookup in ContentHolder
        // leaves the field null otherwise.
        if (holder.ratingView != null) {
            holder.ratingView.setRatePoint(result.ratePoint);
        }
    }
}
