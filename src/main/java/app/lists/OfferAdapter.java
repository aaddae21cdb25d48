/*
 * Binds purchasable offers (ProductInfo) into selectable cards. Each bind sets the product's
 * selected flag from selectedPosition and activates the card container to match. Texts depend on
 * the product id: the yearly subscription id and the lifetime id use fixed string resources, and
 * any other product shows its own title and name. A footer with the trial length appears only for
 * products flagged yearlyPlan.
 */
package app.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import purchases.ProductInfo;

import com.eltefen.viruscleaner.R;
import com.eltefen.viruscleaner.activities.OfferActivity;

import java.util.List;

public final class OfferAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final List offers;

    /**
     * Starts at 0, so the first offer is preselected. Affected rows must be rebound after it
     * changes.
     */
    public int selectedPosition;

    public OfferAdapter(OfferActivity context, List offers) {
        this.context = context;
        this.offers = offers;
        selectedPosition = 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.offer_list_item, parent, false);
        return new OfferViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OfferViewHolder offerHolder = (OfferViewHolder) holder;
        ProductInfo queryItem = (ProductInfo) offers.get(position);

        // The flag lives on the ProductInfo object itself, so it reflects the most recent bind of
        // that row.
        queryItem.selected = selectedPosition == offerHolder.getAbsoluteAdapterPosition();

        if (queryItem.productId.equals("subscription_yearly_antivirus_lite")) {
            String price = queryItem.formattedPrice;
            int count = queryItem.trialDays;
            String freeTrialText = context.getString(R.string.no_free_trial);
            // With 7 trial days, the price line uses the two-argument trial string with 7 and the
            // formatted price. With 0 or fewer days, it keeps the no-trial text.
            if (count > 0) {
                freeTrialText = context.getString(R.string.free_trial_arg_1_arg_2, queryItem.trialDays, price);
            }
            offerHolder.titleView.setText(context.getString(R.string.upgrade_yearly));
            offerHolder.priceView.setText(freeTrialText);
        } else if (queryItem.productId.equals("lifetime_antivirus_lite")) {
            offerHolder.titleView.setText(context.getString(R.string.title_plan_lifetime2));
            offerHolder.priceView.setText(context.getString(R.string.get_lifetime_upgrade));
        } else {
            offerHolder.titleView.setText(queryItem.title);
            offerHolder.priceView.setText(queryItem.name);
        }

        offerHolder.container.setActivated(queryItem.selected);
        // The subtitle shows the formatted price whichever id branch ran above.
        offerHolder.subtitleView.setText(queryItem.formattedPrice);

        // The footer is built by concatenation. With 1 day it is the free-for text, then 1, then
        // the singular day text. With 3 days it uses the plural text instead. With 0 or fewer days
        // it shows the free text alone. INVISIBLE, unlike GONE, still reserves the footer's space
        // in the layout.
        int count = queryItem.trialDays;
        if (queryItem.yearlyPlan) {
            offerHolder.footerView.setVisibility(View.VISIBLE);
            if (count > 0) {
                if (count == 1) {
                    offerHolder.footerView.setText(context.getString(R.string.free_for) + count + context.getString(R.string.day));
                } else {
                    offerHolder.footerView.setText(context.getString(R.string.free_for) + count + context.getString(R.string.days));
                }
            } else {
                offerHolder.footerView.setText(context.getString(R.string.free));
            }
        } else {
            offerHolder.footerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final int getItemCount() {
        return offers.size();
    }
}
