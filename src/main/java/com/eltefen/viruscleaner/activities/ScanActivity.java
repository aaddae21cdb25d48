/*
 * Runs the scan screen and holds back the switch to results until several conditions clear.
 * setupContent sets the background from the SafetyLevel extra, posts ScanStartRunnable after 500
 * ms and hands back presses to ScanBackPressCallback. In this class finishScan is called only from
 * managePendingResultDisplay, which acts as a gate. The gate requires ready, no pending ad or
 * review, the activity not paused, and no visible confirmation fragment. handleAdResult and
 * onResume call the gate, and AntivirusManager's scan is cancelled on finish, on destroy and
 * before an interstitial is shown.
 */
package com.eltefen.viruscleaner.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import listener.BackgroundListener;

import app.billing2.BillingManager;

import app.callback.BaseActivity;
import app.callback.ScanBackPressCallback;
import app.callback.ScanCompletionCallback;
import app.callback.ScanStartRunnable;
import app.callback.WindowInsetsApplier;

import com.eltefen.viruscleaner.ui.BackgroundView;
import com.eltefen.viruscleaner.ui.ScanProgressView;

import connectivity.ConnectivityObserver;
import connectivity.ConnectivityUtil;

import ui.dialog.ConfirmationDialogFragment;

import antivirus.AntivirusManager;

import helpers.AdHelper;

import java.util.ArrayList;

import listener.ConfirmationListener;

import app.model.SafetyLevel;

import app.init.AdUtils;

import utils.DensityUtils;

public class ScanActivity extends BaseActivity implements BackgroundListener, View.OnClickListener, ConfirmationListener {
    public static final int ZERO;

    public ArrayList pendingItems;
    public ConfirmationDialogFragment fragment;
    public RelativeLayout resultLayout;
    public TextView statusText;
    public ScanProgressView progressView;
    public AppCompatImageView logoView;
    public View headerLayout;
    public BackgroundView backgroundView;
    public View toolbar;
    public View detailLayout;
    /**
     * These four flags form the result gate. ready starts false, so nothing finishes until it is
     * set, and paused, adPending and _pendingReviewShow must all be false.
     */
    public boolean ready = false;
    public boolean paused = false;
    public boolean adPending = false;
    public boolean _pendingReviewShow = false;

    @Override
    public final int layoutResId() {
        return 2131558435;
    }

    @Override
    public final void setupViews() {
        this.progressView = this.findViewById(2131362722);
        this.backgroundView = this.findViewById(2131362717);
        this.resultLayout = this.findViewById(2131362714);
        this.headerLayout = this.findViewById(2131362718);
        this.detailLayout = this.findViewById(2131362738);
        this.statusText = this.findViewById(2131362715);
        this.logoView = this.findViewById(2131362719);
        this.toolbar = this.findViewById(2131361861);
        View offerButton = this.findViewById(2131362033);
        ConnectivityUtil.connectionLiveData.observe((AppCompatActivity) offerButton.getContext(), new ConnectivityObserver(offerButton, 0));
        DensityUtils.applySystemInsets(this, this.toolbar);
        this.setClickListeners(this, 2131362716, 2131362717, 2131362033);
        // An ad is attached to resultLayout during setup, tied to this activity's lifecycle.
        AdUtils.observeAdInLifecycle("YOUR_SCAN_AD_UNIT_ID", this.resultLayout, 2131558677, 2131558676, 2131362713, null);
        try {
            this.backgroundView.setOnApplyWindowInsetsListener(new WindowInsetsApplier(this, 3));
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);
        Intent intent = this.getIntent();
        String tag = SafetyLevel.TAG;
        // Without the SafetyLevel.TAG extra the level is SAFE. With it, the int is used as an
        // ordinal into values(), so an out-of-range value throws ArrayIndexOutOfBoundsException;
        // that includes the -1 default returned when the extra isn't an int.
        SafetyLevel level = !intent.hasExtra(tag) ? SafetyLevel.SAFE : SafetyLevel.values()[intent.getIntExtra(tag, -1)];
        BackgroundView background = this.backgroundView;
        background.setState(level);
        // The scan start is delayed 500 ms after the background receives its state.
        this.backgroundView.postDelayed((new ScanStartRunnable(this, 0)), 500L);
        // With this activity as lifecycle owner, the callback is removed automatically when the
        // activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new ScanBackPressCallback(this));
    }

    @Override
    public final void onColorChanged(int previousColor, int color) {
        // Keeps the navigation bar in step with every background colour change that BackgroundView
        // reports.
        this.setNavigationBarColor2(color);
    }

    public final void managePendingResultDisplay() {
        if (!this.paused) {
            // For example, with ready=true, adPending=false and _pendingReviewShow=true, the
            // method returns without finishing, and a later call must come after that flag is
            // cleared.
            if (this.ready && !this.adPending && !this._pendingReviewShow) {
                if (this.fragment != null) {
                    ConfirmationDialogFragment selection = this.fragment;
                    // A visible confirmation dialog postpones the result, so a later call after it
                    // closes has to retry.
                    if (selection.isVisible()) {
                        return;
                    }
                }

                this.finishScan();
            }

        }
    }

    /**
     * true cancels the scan and sets both flags, so the result stays blocked while the
     * interstitial shows. false clears only adPending and leaves _pendingReviewShow unchanged.
     */
    public final void handleAdResult(Boolean result) {
        if (result) {
            // The scan is cancelled before the interstitial is requested, and
            // ScanCompletionCallback receives this activity.
            AntivirusManager.getInstance().cancelScan();
            this.adPending = true;
            this._pendingReviewShow = true;
            AdHelper.showInterstitial(this, "YOUR_SCAN_RESULT_AD_UNIT_ID", new ScanCompletionCallback(this, 0));
        } else {
            this.adPending = false;
            this.managePendingResultDisplay();
        }

    }

    /**
     * Records the completion time under last_time_scan and fills the progress to 100. After 500 ms
     * it runs ScanStartRunnable with argument 1, where setupContent used 0.
     */
    public final void finishScan() {
        BillingManager billingManager = BillingManager.appInstance;
        long currentTimeMillis = System.currentTimeMillis();
        ((SharedPreferences) billingManager.delegate).edit().putLong("last_time_scan", currentTimeMillis).apply();
        this.progressView.setProgress(100);
        this.progressView.postDelayed((new ScanStartRunnable(this, 1)), 500L);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.paused = false;
        // Resuming re-checks the gate, so a result that became ready while paused is handled now.
        this.managePendingResultDisplay();
    }

    @Override
    public final void onDestroy() {
        // The scan is cancelled both here and in finish, so cancelScan can run twice when
        // finishing leads to destroy.
        AntivirusManager.getInstance().cancelScan();
        super.onDestroy();
    }

    @Override
    public final void finish() {
        AntivirusManager.getInstance().cancelScan();
        super.finish();
        // Here the transition is set after super.finish, the reverse of the order SafetyActivity
        // uses.
        this.overridePendingTransition(17432576, 17432577);
    }

    static {
        ZERO = 0;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case 2131362716:
                // The close button goes through onBackPressed, so the registered
                // ScanBackPressCallback handles it as well.
                this.onBackPressed();
                break;
            case 2131362033:
                OfferActivity.launch(this, ScanActivity.class.getName(), false, -1, null);
                break;
            default:
                break;
        }

    }
}
