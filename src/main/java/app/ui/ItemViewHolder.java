/*
 * Holds the views of one app row and reports clicks on it. The constructor looks up the container,
 * the icon and three text views, and hands the action view and the container to
 * BaseViewHolder.attachViews. onClick forwards the currently bound item to the handler when either
 * of those two views is clicked. A click before any bind passes a null item.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import clicks.AdClickHandler;

import app.model3.AppResult;

import com.eltefen.viruscleaner.R;

import app.holders.BaseViewHolder;

import app.analytics.TaskDispatcher;

public final class ItemViewHolder extends BaseViewHolder implements View.OnClickListener {
    public static final int defaultValue = 0;
    /**
     * Set by ItemAdapter on each bind. Rebinding a recycled holder replaces it, so a click reports
     * the item the row currently shows.
     */
    public AppResult item;
    public final AdClickHandler listener;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView action;

    public ItemViewHolder(View view, AdClickHandler itemClickListener) {
        super(view);
        listener = itemClickListener;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(2131362631);
        icon = (ImageView) view.findViewById(R.id.iv_app_icon);
        title = (TextView) view.findViewById(2131361946);
        subtitle = (TextView) view.findViewById(2131362072);
        action = (TextView) view.findViewById(2131362013);
        BaseViewHolder.attachViews(this, action, relativeLayout);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Only the action view and the row container trigger the handler; clicks with any other id
        // are ignored.
        if (id == 2131362013 || id == 2131362631) {
            AdClickHandler itemClickListener = listener;
            // A null handler makes clicks do nothing. A non-null handler must be a TaskDispatcher,
            // or the cast throws.
            if (itemClickListener != null) {
                AppResult appResult = item;
                ((TaskDispatcher) itemClickListener).onAdClick(appResult);
            }
        }
    }
}
