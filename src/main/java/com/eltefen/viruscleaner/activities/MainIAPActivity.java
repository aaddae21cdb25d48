/*
 * Shows the upgrade screen: a two-page banner pager with dot indicators, a plan list, and buttons
 * to buy, restore, close or open legal pages. setupViews registers observers on the shared
 * AdSessionHolder's LiveData and then starts its billing connection. Buying and restoring both
 * pass a task built from BillingManager.defaultInstance to BillingManager.connectBillingClient.
 * launchMainIAP opens the screen, for a result when a request code is given, as MainActivity does
 * with 1004.
 */
package com.eltefen.viruscleaner.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.callback.BaseActivity;
import app.callback.ActivityObserver;
import app.callback.MainPageChangeListener;
import app.callback.ViewVisibilityObserver;
import app.callback.WindowInsetsApplier;

import app.ads2.AdSessionHolder;

import app.billing2.BillingManager;

import app.lists.MainPagerAdapter;
import app.lists.PlanAdapter;

import purchases.ProductInfo;

import com.eltefen.viruscleaner.BaseApplication;
import com.eltefen.viruscleaner.R;

import ui.dialog.WarningDialog;

import strings.StringResources;

import java.util.List;

import ads.core.ResourceHub;

import utils.DensityUtils;

import jobs.ContextTask;

public class MainIAPActivity extends BaseActivity implements View.OnClickListener {

    public static final int NONE;
    public LinearLayoutCompat toolbarLayout;
    public ViewPager bannerPager;
    public LinearLayout pageIndicatorContainer;
    public MainPagerAdapter pageAdapter;
    public LinearLayout priceContainer;
    public LinearLayout featureContainer;
    public TextView titleText;
    public TextView subtitleText;
    public RecyclerView productList;
    /**
     * May be null; the buy button then does nothing.
     */
    public PlanAdapter productPager;
    public View adContainerView;
    public View closeButtonView;

    static {
        NONE = 0;
    }

    @Override
    public final int layoutResId() {
        return R.layout.activity_iap_main;
    }

    /**
     * Callers pass their own class name as the "startFromSplashScreen" extra. A failure to start
     * the activity is swallowed.
     */
    public static void launchMainIAP(Activity context, String startFromSplashScreen, Integer requestCode) {
        try {
            Intent intent = new Intent(context, MainIAPActivity.class);
            intent.putExtra("startFromSplashScreen", startFromSplashScreen);
            if (requestCode != null) {
                context.startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void setupViews() {

        getIntent().getStringExtra("startFromSplashScreen");

        titleText = findViewById(R.id.titleText);
        subtitleText = findViewById(R.id.subtitleText);
        productList = findViewById(R.id.productList);
        bannerPager = findViewById(R.id.bannerPager);
        pageIndicatorContainer = findViewById(R.id.pageIndicatorContainer);
        closeButtonView = findViewById(R.id.closeButtonLayout);
        toolbarLayout = findViewById(R.id.toolbarLayout);
        adContainerView = findViewById(R.id.actionBarAdView);

        DensityUtils.applyStatusBarPadding(this, adContainerView);

        setClickListeners(this, R.id.iapMainBtn, R.id.closeButton, R.id.termsOfUse,
                R.id.privacyPolicy, R.id.restorePurchaseBtn);

        try {
            // An inset listener that fails to attach is ignored so setup continues.
            toolbarLayout.setOnApplyWindowInsetsListener(new WindowInsetsApplier(this, 1));
        } catch (Exception e) {
        }

        pageAdapter = new MainPagerAdapter(getSupportFragmentManager());
        bannerPager.setAdapter(pageAdapter);
        pageIndicatorContainer.removeAllViews();
        // The dot count is fixed at 2, matching the loop bound in updateIndicatorStyle; both must
        // change if the banner page count does.
        for (int i = 0; i < 2; i++) {
            ImageView dot = new ImageView(this);
            dot.setImageResource(R.drawable.shape_dot_default);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(4, 0, 4, 0);
            pageIndicatorContainer.addView(dot, params);
        }
        // Marks the first page as selected before the page change listener is attached.
        updateIndicatorStyle(0);
        bannerPager.addOnPageChangeListener(new MainPageChangeListener(this));
        priceContainer = findViewById(R.id.priceContainer);
        featureContainer = findViewById(R.id.featureContainer);

        priceContainer.setVisibility(View.VISIBLE);

        AdSessionHolder viewModel = BaseApplication.sessionHolder;
        ((MutableLiveData) viewModel.context).observe(this, new ViewVisibilityObserver(2, this, viewModel));

        AdSessionHolder baseViewModel = BaseApplication.sessionHolder;
        ((MediatorLiveData) baseViewModel.listeners).observe(this, new ActivityObserver(this, 0));
        // Observers are attached first, then the billing connection is started.
        baseViewModel.startBillingConnection();

        TextView tv = findViewById(R.id.termsOfUseText);
        String text = getResources().getString(R.string.txt_terms_of_use);
        SpannableString spannableText = new SpannableString(text);

        int startIndex = 0;
        int endIndex = text.length();
        // The span runs from 0 to the text length, so the whole terms string is underlined.
        spannableText.setSpan(new UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableText);
    }

    /**
     * The dot at position turns black and the others default; a position outside 0 to 1 leaves
     * both default.
     */
    public final void updateIndicatorStyle(int position) {
        try {
            for (int i = 0; i < 2; i++) {
                ImageView dot = (ImageView) pageIndicatorContainer.getChildAt(i);
                if (dot != null) {
                    if (i == position) {
                        dot.setImageResource(R.drawable.shape_dot_black);
                    } else {
                        dot.setImageResource(R.drawable.shape_dot_default);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.closeButton:
                finish();
                break;
            case R.id.privacyPolicy:

                DensityUtils.openPrivacyPolicy(this);

                break;
            case R.id.restorePurchaseBtn: {
                // The dialog is shown before the billing connection starts, and the completion
                // receives both this activity and the dialog.
                WarningDialog dialog = new WarningDialog(this);
                dialog.show();

                androidx.privacysandbox.ads.adservices.java.internal.a_2 completion =
                        new androidx.privacysandbox.ads.adservices.java.internal.a_2(4, this, dialog);
                BillingManager billingManager = BillingManager.defaultInstance;
                BillingManager.connectBillingClient(new ResourceHub(12, billingManager, completion));

                break;
            }
            case R.id.iapMainBtn:
                if (productPager != null) {
                    PlanAdapter adapter = productPager;
                    List plans = adapter.plans;
                    ProductInfo selectedItem;
                    // An empty plan list yields no selection, so no purchase flow starts.
                    if (plans.isEmpty()) {
                        selectedItem = null;
                    } else {
                        selectedItem = (ProductInfo) plans.get(adapter.selectedPosition);
                    }
                    if (selectedItem != null) {
                        BillingManager billingManager = BillingManager.defaultInstance;
                        // The selected plan and this activity go to a ContextTask that runs once
                        // the billing client connects.
                        BillingManager.connectBillingClient(new ContextTask(billingManager, this, selectedItem, 8));
                    }
                }
                break;
            case R.id.termsOfUse:
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    // The terms link comes from a string resource; a failure to open it is
                    // ignored.
                    browserIntent.setData(Uri.parse(StringResources.getString("antivirus_lite_term_of_use_link")));
                    startActivity(browserIntent);
                } catch (Exception ignored) {

                }
                break;
            default:
                break;
        }
    }
}
