package app.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model3.AppResult;
import app.ui.RatingView;
import clicks.AdClickHandler;

import com.eltefen.viruscleaner.R;

/**
 * The views shared by the rows of ContentAdapter; a click on the call-to-action or the container
 * hands the bound item to the listener. A lookup gives null when the layout lacks that id.
 */
public abstract class ContentHolder extends BaseViewHolder implements View.OnClickListener {
    public AppResult item;
    public final AdClickHandler listener;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView downloadsView;
    public final TextView descriptionView;
    public final TextView actionView;
    public final RatingView ratingView;

    public ContentHolder(View view, AdClickHandler listener) {
        super(view);
        this.listener = listener;
        this.iconView = (ImageView) view.findViewById(R.id.iv_app_icon);
        this.titleView = (TextView) view.findViewById(2131361946);
        this.downloadsView = (TextView) view.findViewById(R.id.tv_downloads);
        this.descriptionView = (TextView) view.findViewById(2131362072);
        this.actionView = (TextView) view.findViewById(2131362013);
        this.ratingView = (RatingView) view.findViewById(R.id.rating_view);
        BaseViewHolder.attachViews(this, this.actionView, view.findViewById(2131362631));
    }

    @Override
    public final void onClick(View view) {
        if (this.listener != null) {
            this.listener.onAdClick(this.item);
        }
    }
}
