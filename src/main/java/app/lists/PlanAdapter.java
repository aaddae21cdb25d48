/*
 * Binds subscription plans (ProductInfo) into selectable rows with a check mark, an activated
 * container and, for yearly plans, a badge. The selected flag on each product is rewritten from
 * selectedPosition on every bind. Text choice follows the product id. The yearly subscription id
 * gets fixed strings plus a price-per-year subtitle, and the lifetime id gets fixed strings. Any
 * other product uses its own title, name and formatted price.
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
import com.eltefen.viruscleaner.activities.MainIAPActivity;

import java.util.List;

public final class PlanAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final List plans;

    /**
     * Defaults to 0, which preselects the first plan.
     */
    public int selectedPosition;

    public PlanAdapter(MainIAPActivity context, List plans) {
        this.context = context;
        this.plans = plans;
        selectedPosition = 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.plan_list_item, parent, false);
        return new PlanViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlanViewHolder viewHolder = (PlanViewHolder) holder;
        ProductInfo queryItem = (ProductInfo) plans.get(position);

        queryItem.selected = selectedPosition == viewHolder.getAbsoluteAdapterPosition();

        if (queryItem.productId.equals("subscription_yearly_antivirus_lite")) {
            String price = queryItem.formattedPrice;
            int count = queryItem.trialDays;
            String freeTrialText = context.getString(R.string.no_free_trial);
            if (count > 0) {
                // Only the trial day count is passed here, not the price. With 0 or fewer days,
                // the no-trial text stays.
                freeTrialText = context.getString(R.string.free_trial_1_day, count);
            }
            viewHolder.titleView.setText(context.getString(R.string.upgrade_yearly));
            viewHolder.priceView.setText(freeTrialText);
            // A formatted price of "$9.99" becomes "$9.99/" followed by the year string.
            viewHolder.subtitleView.setText(price + "/"
                    + context.getString(R.string.year));
        } else if (queryItem.productId.equals("lifetime_antivirus_lite")) {
            viewHolder.titleView.setText(context.getString(R.string.title_plan_lifetime2));
            viewHolder.priceView.setText(context.getString(R.string.get_lifetime_upgrade));
            viewHolder.subtitleView.setText(queryItem.formattedPrice);
        } else {
            viewHolder.titleView.setText(queryItem.title);
            viewHolder.priceView.setText(queryItem.name);
            viewHolder.subtitleView.setText(queryItem.formattedPrice);
        }

        // Activation and the check image both follow the same selected flag, so they always agree.
        viewHolder.container.setActivated(queryItem.selected);

        if (queryItem.selected) {
            viewHolder.checkView.setImageResource(R.drawable.ic_checked);
        } else {
            viewHolder.checkView.setImageResource(R.drawable.ic_unchecked);
        }

        // GONE removes the badge's space entirely for non-yearly plans, whereas the offer footer
        // keeps its space reserved.
        if (queryItem.yearlyPlan) {
            viewHolder.badgeView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.badgeView.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return plans.size();
    }
}
