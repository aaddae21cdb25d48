/*
 * Caches the container, title, subtitle, price and footer views of one offer card and keeps its
 * OfferAdapter reference. Taps are registered on the container view rather than on the row root
 * itself, through a ClickRouter built from this holder and 7.
 */
package app.lists;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickRouter;

import com.eltefen.viruscleaner.R;

public final class OfferViewHolder extends RecyclerView.ViewHolder {

    public final OfferAdapter adapter;

    public final LinearLayoutCompat container;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView priceView;

    public final TextView footerView;

    public OfferViewHolder(OfferAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.container = itemView.findViewById(R.id.offer_container);
        this.titleView = itemView.findViewById(R.id.offer_title);
        this.subtitleView = itemView.findViewById(R.id.offer_subtitle);
        this.priceView = itemView.findViewById(R.id.offer_price);
        this.footerView = itemView.findViewById(R.id.offer_footer);
        container.setOnClickListener(new ClickRouter(this, 7));
    }
}
