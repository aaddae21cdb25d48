/*
 * Routes LiveData updates to one of several screens, picked by the integer type fixed at
 * construction. Types 0 and 1 turn a List of ProductInfo into price labels and a product
 * RecyclerView on the purchase and offer screens. Type 2 toggles SafetyActivity's spinner from a
 * Boolean, and any other type refreshes ScanResultActivity's list. The target must be the activity
 * that matches the type, because onChanged casts it unchecked and a mismatch throws
 * ClassCastException. The observed value must match too: a List for types 0 and 1, a Boolean
 * otherwise.
 */
package app.callback;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import purchases.ProductInfo;
import com.eltefen.viruscleaner.activities.MainIAPActivity;
import com.eltefen.viruscleaner.activities.OfferActivity;
import com.eltefen.viruscleaner.activities.SafetyActivity;
import com.eltefen.viruscleaner.activities.ScanResultActivity;
import utils.DensityUtils;
import app.lists.HorizontalSpacingDecoration;
import app.lists.OfferAdapter;
import app.lists.PlanAdapter;
import app.lists.VerticalGapDecoration;

import java.util.Iterator;
import java.util.List;

public final class ActivityObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 is the purchase screen, 1 the offer screen, 2 the safety
     * screen, and every other value the scan result screen.
     */
    public final int type;
    /**
     * Cast to a concrete activity inside each branch, so its class must agree with type.
     */
    public final BaseActivity target;

    public ActivityObserver(BaseActivity baseActivity, int i) {
        this.type = i;
        this.target = baseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        BaseActivity baseActivity = this.target;
        String packageName;
        switch (i) {
            case 0:
                MainIAPActivity mainIAPActivity = (MainIAPActivity) baseActivity;
                List list = (List) obj;
                // Both containers are hidden before the list is read; only featureContainer is
                // shown again, and only for an empty list, so priceContainer stays hidden on both
                // paths here.
                mainIAPActivity.priceContainer.setVisibility(View.INVISIBLE);
                mainIAPActivity.featureContainer.setVisibility(View.INVISIBLE);
                // Products are matched by exact productId and other IDs are ignored; if two
                // entries share an ID, the later one's text overwrites the earlier.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ProductInfo productInfo = (ProductInfo) it.next();
                    packageName = productInfo.formattedPrice;
                    int trialDays = productInfo.trialDays;
                    if (productInfo.productId.equals("subscription_yearly_antivirus_lite")) {
                        // The yearly format string receives the price twice with the trial day
                        // count between, e.g. price P and 3 days give arguments {P, 3, P}.
                        mainIAPActivity.titleText.setText(mainIAPActivity.getResources().getString(2131952262, new Object[]{packageName, Integer.valueOf(trialDays), packageName}));
                    } else if (productInfo.productId.equals("lifetime_antivirus_lite")) {
                        mainIAPActivity.subtitleText.setText(mainIAPActivity.getResources().getString(2131951711, new Object[]{packageName}));
                    }
                }
                // An empty list shows the feature container and leaves the RecyclerView's adapter
                // and decorations untouched.
                if (list.isEmpty()) {
                    mainIAPActivity.featureContainer.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // A new adapter is built on every non-empty emission and replaces the previous
                    // one.
                    mainIAPActivity.productPager = new PlanAdapter(mainIAPActivity, list);
                    // Orientation 1 is LinearLayoutManager.VERTICAL.
                    mainIAPActivity.productList.setLayoutManager(new LinearLayoutManager(mainIAPActivity, 1, false));
                    // Unlike the offer branch, there is no decoration count check here, so each
                    // non-empty emission adds another zero-gap decoration.
                    mainIAPActivity.productList.addItemDecoration(new VerticalGapDecoration(DensityUtils.dpToPx(0.0f)));
                    mainIAPActivity.productList.setAdapter(mainIAPActivity.productPager);
                    return;
                }
            case 1:
                OfferActivity offerActivity = (OfferActivity) baseActivity;
                List list2 = (List) obj;
                offerActivity.dialogLayout.setVisibility(View.INVISIBLE);
                offerActivity.footerLayout.setVisibility(View.INVISIBLE);
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    ProductInfo productInfo2 = (ProductInfo) it2.next();
                    packageName = productInfo2.formattedPrice;
                    int trialDays2 = productInfo2.trialDays;
                    if (productInfo2.productId.equals("subscription_yearly_antivirus_lite")) {
                        offerActivity.primaryText.setText(offerActivity.getResources().getString(2131952262, new Object[]{packageName, Integer.valueOf(trialDays2), packageName}));
                    } else if (productInfo2.productId.equals("lifetime_antivirus_lite")) {
                        offerActivity.secondaryText.setText(offerActivity.getResources().getString(2131951711, new Object[]{packageName}));
                    }
                }
                if (list2.isEmpty()) {
                    offerActivity.footerLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    offerActivity.selection = new OfferAdapter(offerActivity, list2);
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, so offers scroll sideways.
                    offerActivity.recyclerView.setLayoutManager(new LinearLayoutManager(offerActivity, 0, false));
                    // The count check means a later emission does not add a second 8 dp spacing on
                    // top of the first.
                    if (offerActivity.recyclerView.getItemDecorationCount() == 0) {
                        offerActivity.recyclerView.addItemDecoration(new HorizontalSpacingDecoration(DensityUtils.dpToPx(8.0f)));
                    }
                    offerActivity.recyclerView.setAdapter(offerActivity.selection);
                    return;
                }
            case 2:
                SafetyActivity safetyActivity = (SafetyActivity) baseActivity;
                // Unboxing throws NullPointerException if a null Boolean is posted.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int zero = SafetyActivity.ZERO;
                safetyActivity.getClass();
                // True hides the spinner with INVISIBLE, which keeps its layout space; false shows
                // it.
                if (booleanValue) {
                    safetyActivity.spinner.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    safetyActivity.spinner.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                ScanResultActivity scanResultActivity = (ScanResultActivity) baseActivity;
                Boolean value = (Boolean) obj;
                // The first emission only sets the flag; setupAdapter runs on the second and every
                // later emission, whatever Boolean value arrives.
                if (scanResultActivity.hasPendingUninstall) {
                    scanResultActivity.setupAdapter();
                }
                scanResultActivity.hasPendingUninstall = true;
                return;
        }
    }
}
