/*
 * Caches the views of one plan row, including the check image and the badge text view, and keeps
 * its PlanAdapter reference. Taps are registered on the plan container through a ClickRouter built
 * from this holder and 6. The adapter field is public, so anything handed the holder can reach the
 * adapter's selectedPosition and list.
 */
package app.lists;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickRouter;

import com.eltefen.viruscleaner.R;

public final class PlanViewHolder extends RecyclerView.ViewHolder {

    public final PlanAdapter adapter;

    public final LinearLayoutCompat container;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView priceView;

    public final AppCompatImageView checkView;

    public final AppCompatTextView badgeView;

    public PlanViewHolder(PlanAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.container = itemView.findViewById(R.id.plan_container);
        this.titleView = itemView.findViewById(R.id.plan_title);
        this.subtitleView = itemView.findViewById(R.id.plan_subtitle);
        this.checkView = itemView.findViewById(R.id.plan_check);
        this.badgeView = itemView.findViewById(R.id.upgrade_text);
        this.priceView = itemView.findViewById(R.id.plan_price);
        container.setOnClickListener(new ClickRouter(this, 6));
    }
}
