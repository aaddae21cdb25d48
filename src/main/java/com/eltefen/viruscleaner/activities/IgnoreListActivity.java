/*
 * Screen that shows the antivirus manager's ignore list, with a banner and an ad area whose form
 * depends on whether the list is empty. setupViews binds the views and click handlers.
 * setupContent builds the adapter and asks the manager to load the list. updateContent reshapes
 * the layout for a given list. Back closes the screen, and the premium icon opens the offer
 * screen.
 */
package com.eltefen.viruscleaner.activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.viruscleaner.R;
import com.eltefen.viruscleaner.function.ignore.IgnoreAdapter;

import listeners.IgnoreItemListener;

import antivirus.AntivirusManager;

import app.init.AdUtils;

import java.util.ArrayList;

import utils.DensityUtils;

import app.billing2.BillingManager;

import app.callback.BaseActivity;

import app.ads.core.MultiTargetAdapter;

import app.callback.ItemDiffCallback;

import connectivity.CallbackAdContainerObserver;
import connectivity.ConnectivityUtil;

public class IgnoreListActivity extends BaseActivity implements View.OnClickListener, IgnoreItemListener {

    public RecyclerView recyclerView;
    public TextView emptyText;
    public ProgressBar progressBar;
    public IgnoreAdapter adapter;
    public ViewGroup adContainer;
    public ViewGroup emptyContainer;
    public AppCompatImageView premiumButton;
    public View bannerView;
    public View backButton;

    @Override
    public final void setupViews() {
        this.recyclerView = (RecyclerView) this.findViewById(R.id.id_recyclerView);
        this.emptyText = (TextView) this.findViewById(R.id.id_empty);
        this.progressBar = (ProgressBar) this.findViewById(R.id.id_progressbar);
        this.adContainer = (ViewGroup) this.findViewById(R.id.ll_ad_container);
        this.emptyContainer = (ViewGroup)this.findViewById(R.id.id_empty_container);
        this.premiumButton = (AppCompatImageView)this.findViewById(R.id.iv_premium);
        this.bannerView = this.findViewById(R.id.id_ln_banner);
        this.backButton = this.findViewById(R.id.id_ln_back);
        // Only the back and premium views get this activity as their click handler, and onClick
        // handles exactly those two ids.
        this.setClickListeners(this, R.id.id_ln_back, R.id.iv_premium);
    }


    @Override
    public final int layoutResId() {
        return R.layout.activity_ignore2;
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        float density = metrics.density;
        // Number of 64dp rows that fit on the screen, with a margin.
        int visibleItemCount = (int)(Math.round((float)metrics.heightPixels / density) * 1.1F / 64.0F );
        // Example: 2400 pixels at density 3.0 is 800dp; times 1.1 that is 880, and divided by 64
        // it is 13.75, which truncates to 13 items for the adapter.
        this.adapter = new IgnoreAdapter(new ItemDiffCallback(), this, this, visibleItemCount);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
        IgnoreAdapter adapter = this.adapter;
        // The adapter observes this activity's lifecycle, so it receives lifecycle events without
        // any extra calls here.
        this.getLifecycle().addObserver(adapter);

        AntivirusManager manager = AntivirusManager.getInstance();
        // The listener is installed before the load starts, so it is already in place for whatever
        // the load reports.
        manager.listener = new androidx.core.view.inputmethod.a_2(this, 10);
        manager.loadIgnoreList();
        DensityUtils.attachBanner(this, bannerView);
    }

    public final void updateContent(ArrayList list) {
        // An empty list gets a container one third of the screen height plus a native ad; for
        // example, 2400 pixels gives an 800-pixel container.
        if(list.isEmpty()) {
            int heightPixels =  this.getResources().getDisplayMetrics().heightPixels;
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(-1, heightPixels / 3);
            this.emptyContainer.setLayoutParams(params);

            AdUtils.observeAdInLifecycle("NATIVE_AD_UNIT_ID", this.adContainer, R.layout.ad_unified, R.layout.ad_unified_small, R.id.id_empty_container, new MultiTargetAdapter(this, 8));
        } else {
            // A non-empty list lets the container wrap its content and hands the ad container to
            // an observer of connection state instead.
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(-1, -2);
            this.emptyContainer.setLayoutParams(layoutParams);
            ViewGroup adContainer = this.adContainer;
            BillingManager billingManager = new BillingManager(this, 9);
            // The cast assumes the container's context is an AppCompat activity. Using that
            // activity as lifecycle owner removes the observer when the activity is destroyed.
            AppCompatActivity activity  = (AppCompatActivity)adContainer.getContext();
            ConnectivityUtil.connectionState.observe(activity, new CallbackAdContainerObserver(adContainer, activity, billingManager));
        }
    }



    @Override
    public void onClick(View view) {
        int var3 = view.getId();
        switch(var3) {
            case R.id.id_ln_back:
                this.finish();
                break;
            case R.id.iv_premium:
                OfferActivity.launch(this, IgnoreListActivity.class.getName(), false, -1, -1);
        }

    }

}
