/*
 * Shows a purchase offer screen and routes its buttons to billing, legal links or navigation.
 * launch builds the Intent and stores the caller's class name under startFromSplashScreen.
 * setupViews turns that extra into fromSplashScreen, which then decides what back and close do and
 * whether onDestroy records the first-open preference. setupViews also observes two LiveData
 * fields of the shared BaseApplication.sessionHolder before starting its billing connection.
 * onClick passes purchase and restore-style work to BillingManager.connectBillingClient as task
 * objects, taking the chosen product from the OfferAdapter in selection.
 */
package com.eltefen.viruscleaner.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ads.core.ResourceHub;

import app.billing2.BillingManager;

import app.callback.ActivityObserver;
import app.callback.BaseActivity;
import app.callback.ViewVisibilityObserver;
import app.callback.WindowInsetsApplier;

import com.eltefen.viruscleaner.BaseApplication;

import strings.StringResources;

import ui.dialog.WarningDialog;

import jobs.ContextTask;

import app.lists.OfferAdapter;

import purchases.ProductInfo;

import app.ads2.AdSessionHolder;

import utils.DensityUtils;

import java.util.List;

public class OfferActivity extends BaseActivity implements View.OnClickListener {
    public static final int STABILITY;

    public LinearLayout dialogLayout;
    public LinearLayout footerLayout;
    public TextView primaryText;
    public TextView secondaryText;
    public RecyclerView recyclerView;
    public OfferAdapter selection;
    public View topBar;
    public View bottomBar;
    /**
     * True only when the launching extra equals SplashActivity's class name; set once in
     * setupViews and read by onBackPressed, onClick and onDestroy.
     */
    public boolean fromSplashScreen;

    /**
     * A flags value of -1 keeps the Intent's default flags, and a null requestCode uses
     * startActivity instead of startActivityForResult. finishCaller closes the calling activity
     * only after the start succeeds, because an exception from the start is swallowed and also
     * skips the finish.
     */
    public static void launch(Activity activity, String startFromSplashScreen, boolean finishCaller, int flags, Integer requestCode) {
        try {
            Intent intent = new Intent(activity, OfferActivity.class);
            if (flags != -1) {
                intent.setFlags(flags);
            }
            intent.putExtra("startFromSplashScreen", startFromSplashScreen);
            if(requestCode != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
            if (finishCaller) {
                activity.finish();
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public final int layoutResId() {
        return 2131558433;
    }

    @Override
    public final void setupViews() {
        String fromSplashScreen1 = this.getIntent().getStringExtra("startFromSplashScreen");
        // The comparison is null-safe, so a missing extra or another caller's name, such as
        // SafetyActivity's or ScanActivity's, leaves the flag false.
        this.fromSplashScreen = fromSplashScreen1 != null && fromSplashScreen1.equals(SplashActivity.class.getName());
        this.topBar = this.findViewById(2131362631);
        this.bottomBar = this.findViewById(2131362926);
        this.primaryText = this.findViewById(2131362805);
        this.secondaryText = this.findViewById(2131362806);
        this.recyclerView = this.findViewById(2131362598);
        View root = this.findViewById(2131361861);

        try {
            // A failure to attach the insets listener is ignored so that the rest of setup still
            // runs.
            this.topBar.setOnApplyWindowInsetsListener(new WindowInsetsApplier(this, 2));
        } catch (Exception ignored) {
        }
        DensityUtils.applySystemInsets(this, root);
        this.setClickListeners(this, 2131362051, 2131362769, 2131362827, 2131362650, 2131362680);
        this.dialogLayout = this.findViewById(2131362282);
        this.footerLayout = this.findViewById(2131362117);
        this.dialogLayout.setVisibility(View.VISIBLE);
        // Both observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        AdSessionHolder state = BaseApplication.sessionHolder;
        ((MutableLiveData) state.context).observe(this, new ViewVisibilityObserver(2, this, state));
        AdSessionHolder state1 = BaseApplication.sessionHolder;
        ((MediatorLiveData) state1.listeners).observe(this, new ActivityObserver(this, 1));
        state1.startBillingConnection();
        TextView termOfUseText = this.findViewById(2131362804);
        String text = this.getResources().getString(2131952094);
        SpannableString contentTerm = new SpannableString(text);
        // Flag 33 is SPAN_EXCLUSIVE_INCLUSIVE, and the underline runs from index 0 to the text's
        // length, covering the whole label.
        contentTerm.setSpan(new UnderlineSpan(), 0, text.length(), 33);
        termOfUseText.setText(contentTerm);
    }

    @Override
    public final void onBackPressed() {
        // When opened from the splash screen the activity just finishes; otherwise the default
        // back handling applies.
        if (this.fromSplashScreen) {
            this.finish();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case 2131362769:
                // From the splash flow, closing moves on to MainActivity with flags -1 and request
                // code 1004, then finishes this screen. From any other caller it behaves like
                // back.
                if (this.fromSplashScreen) {
                    MainActivity.startMainActivity(this, -1, 1004);
                    this.finish();
                } else {
                    super.onBackPressed();
                }
                break;
            case 2131362051: {
                // The product is the offer at selectedPosition, so selectedPosition must be a
                // valid index whenever offers is non-empty. An empty list yields no product, and
                // nothing is bought.
                if (this.selection != null) {
                    List offers = this.selection.offers;
                    ProductInfo product;
                    if (offers.isEmpty()) {
                        product = null;
                    } else {
                        product = (ProductInfo) offers.get(this.selection.selectedPosition);
                    }

                    if (product != null) {
                        BillingManager billingManager = BillingManager.defaultInstance;
                        // The manager, this activity and the chosen product are bundled into one
                        // ContextTask that connectBillingClient receives.
                        BillingManager.connectBillingClient(new ContextTask(billingManager, this, product, 8));
                    }
                }
                break;
            }
            case 2131362680: {
                // The dialog is shown before the billing connection starts, and the same dialog
                // object goes into the callback, so the callback holds a reference to it.
                Dialog warningDialog = new WarningDialog(this);
                warningDialog.show();
                androidx.privacysandbox.ads.adservices.java.internal.a_2 callback =
                        new androidx.privacysandbox.ads.adservices.java.internal.a_2(5, this, warningDialog);
                BillingManager billingManager = BillingManager.defaultInstance;
                BillingManager.connectBillingClient(new ResourceHub(12, billingManager, callback));
                break;
            }
            case 2131362827:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The link comes from the string stored under antivirus_lite_term_of_use_link.
                    // If no activity can view it, the exception is swallowed and the screen stays
                    // as it is.
                    intent.setData(Uri.parse(StringResources.getString("antivirus_lite_term_of_use_link")));
                    this.startActivity(intent);
                } catch (Exception ignored) {
                }
                break;
            case 2131362650:
                DensityUtils.openPrivacyPolicy(this);
                break;
            default:
                break;
        }

    }

    @Override
    public final void onDestroy() {
        // Only splash-launched instances set is_first_open_offer_screen.
        // SplashActivity.navigateNext reads it and opens MainActivity instead of this screen on
        // later launches.
        if (this.fromSplashScreen) {
            BillingManager.getInstance(this).putBoolean2("is_first_open_offer_screen", true);
        }
        super.onDestroy();
    }

    static {
        STABILITY = 0;
    }
}
