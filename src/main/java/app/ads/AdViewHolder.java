/*
 * Holds the views of one ad row, looked up once at construction, plus the AppResult that
 * AdListAdapter bound last. Clicks on the call-to-action or on the container pass that item to the
 * shared handler's onAdClick.
 */
package app.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.TaskDispatcher;
import app.holders.BaseViewHolder;
import clicks.AdClickHandler;
import app.model3.AppResult;
import app.recycler.NestedListAdapter;

import com.eltefen.viruscleaner.R;

public final class AdViewHolder extends BaseViewHolder implements View.OnClickListener {

    public final ImageView appIcon;
    public final TextView ctaView;
    public final RelativeLayout container;
    public final TextView descriptionView;
    /**
     * Replaced on each bind that uses the nested list; null until then.
     */
    public NestedListAdapter nestedAdapter;
    /**
     * Null when the layout lacks this view; AdListAdapter checks for that before using it.
     */
    public final RecyclerView nestedList;
    public final ImageView mediaImage;
    /**
     * Null until the first bind, so a click before that passes null to onAdClick.
     */
    public AppResult item;
    public final AdClickHandler listener;
    public final TextView titleView;

    public AdViewHolder(View view, AdClickHandler itemClickListener) {
        super(view);
        this.listener = itemClickListener;
        this.container = (RelativeLayout) view.findViewById(2131362631);
        this.nestedList = (RecyclerView) view.findViewById(2131362698);
        this.appIcon = (ImageView) view.findViewById(R.id.iv_app_icon);
        this.titleView = (TextView) view.findViewById(2131361946);
        this.descriptionView = (TextView) view.findViewById(2131362072);
        this.ctaView = (TextView) view.findViewById(2131362013);
        this.mediaImage = (ImageView) view.findViewById(2131362239);
    }

    @Override
    public final void onClick(View view) {
        // The call-to-action and the container both hand the bound item to the listener.
        int viewId = view.getId();
        // These ids must match the call-to-action and container lookups in the constructor.
        if (viewId == 2131362013 || viewId == 2131362631) {
            AdClickHandler itemClick = this.listener;
            // With no listener, clicks are ignored.
            if (itemClick != null) {
                AppResult app = this.item;
                ((TaskDispatcher) itemClick).onAdClick(app);
            }
        }
    }
}
