/*
 * Shows a safety result screen with update and check rows that can be hidden. setupViews wires
 * views and clicks, reads the installed version name and compares it with the old_version_app
 * preference. A match sets isOldVersion and removes those rows. Four row buttons open a dialog
 * through DensityUtils.showPermissionDialog with request code 1002, and a result for that code
 * hides the update row and runs a 700 ms animation. The store button saves the current version
 * first, which is what makes isOldVersion true on a later visit, and showRatingPrompt picks its ad
 * layouts from the same flag.
 */
package com.eltefen.viruscleaner.activities;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import listener.CheckAnimationListener;

import app.billing2.BillingManager;

import app.callback.ActivityObserver;
import app.callback.BaseActivity;
import app.callback.SafetyAnimationListener;

import com.eltefen.viruscleaner.ui.ResultCheckView;

import connectivity.ConnectivityObserver;
import connectivity.ConnectivityUtil;

import app.model.SafetyLevel;

import app.init.AdUtils;

import utils.DensityUtils;

public class SafetyActivity extends BaseActivity implements CheckAnimationListener, View.OnClickListener {
    public static final int ZERO;

    public FrameLayout contentFrame;
    public FrameLayout fadeLayout;
    public LinearLayoutCompat updateLayout;
    public LinearLayoutCompat checkLayout;
    public AppCompatImageView iconView;
    public RelativeLayout resultLayout;
    public AppCompatTextView versionText;
    public View spinner;
    public String appVersion;
    /**
     * True when the stored old_version_app equals the current non-blank version name. It decides
     * which rows setupViews hides and which layout pair showRatingPrompt passes on.
     */
    public boolean isOldVersion;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1002, the code shared by all four dialog buttons, triggers the
        // animation, whatever the resultCode. Other results go straight to super.
        if (requestCode == 1002) {
            this.updateLayout.setVisibility(View.INVISIBLE);
            // The value runs from 0 to 1 over 700 ms, and SafetyAnimationListener receives each
            // frame.
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            animator.setDuration(700L);
            animator.addUpdateListener(new SafetyAnimationListener(this, 0));
            animator.start();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final int layoutResId() {
        return 2131558434;
    }

    @Override
    public final void setupViews() {
        this.contentFrame = this.findViewById(2131362707);
        this.fadeLayout = this.findViewById(2131362857);
        this.updateLayout = this.findViewById(2131362663);
        this.checkLayout = this.findViewById(2131362849);
        this.iconView = this.findViewById(2131362173);
        this.resultLayout = this.findViewById(2131362700);
        this.versionText = this.findViewById(2131362856);
        // The cap is the screen width in pixels minus DensityUtils.dpToPx(128). For example, if
        // dpToPx returns 384 on a 1080 px wide screen, the label is capped at 696 px.
        this.versionText.setMaxWidth(this.getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(128.0F));
        this.spinner = this.findViewById(2131362708);
        ResultCheckView checkView = this.findViewById(2131362705);
        View top = this.findViewById(2131362033);
        View rootView = this.findViewById(2131361861);
        // The top view's context is cast to AppCompatActivity so that the observer lives on this
        // screen's lifecycle, and ConnectivityObserver receives that view.
        ConnectivityUtil.connectionLiveData.observe((AppCompatActivity) top.getContext(), new ConnectivityObserver(top, 0));
        checkView.setCustomViewAnimationListenner(this);
        this.setClickListeners(this, 2131362033, 2131362701, 2131362670, 2131362658, 2131362661, 2131362664, 2131362672);
        String version = "";
        try {
            // If the package lookup fails, version stays empty, and the blank check below treats
            // that as having no version.
            version = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        this.appVersion = version;
        // The stored version is only compared when the version name is not blank
        boolean blank = true;
        int length = version.length();
        // The loop walks by code point, so a surrogate pair counts as one character, and it stops
        // at the first non-whitespace code point. For example, " 1.2" stops at '1', while "  "
        // leaves blank true.
        for (int index = 0; index < length; ) {
            int codePoint = version.codePointAt(index);
            if (!Character.isWhitespace(codePoint)) {
                blank = false;
                break;
            }
            index += Character.charCount(codePoint);
        }
        if (blank) {
            isOldVersion = false;
        } else {
            // A missing preference reads as an empty string, which can't equal the non-blank
            // version, so a first visit is never treated as old.
            isOldVersion = ((SharedPreferences) BillingManager.getInstance(this).delegate).getString("old_version_app", "").equals(appVersion);
        }

        // On a match the update row, the check row and one more view are set to GONE, so they take
        // no space in the layout.
        if (isOldVersion) {
            updateLayout.setVisibility(View.GONE);
            checkLayout.setVisibility(View.GONE);
            findViewById(2131362667).setVisibility(View.GONE);
        }
        DensityUtils.applySystemInsets(this, rootView);
        // A second connectivity observer, this time with ActivityObserver and argument 2, bound
        // directly to this activity.
        ConnectivityUtil.connectionLiveData.observe(this, new ActivityObserver(this, 2));
    }

    static {
        ZERO = 0;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case 2131362658:
                // These four buttons differ only in the string shown. All of them pass 1002, so
                // whatever result they produce lands in onActivityResult's 1002 branch.
                DensityUtils.showPermissionDialog(this, this.getString(2131952056), 1002);
                break;
            case 2131362661:
                DensityUtils.showPermissionDialog(this, this.getString(2131952057), 1002);
                break;
            case 2131362664:
                DensityUtils.showPermissionDialog(this, this.getString(2131952058), 1002);
                break;
            case 2131362670:
                DensityUtils.showPermissionDialog(this, this.getString(2131952059), 1002);
                break;
            case 2131362672:
                // Saving the version before leaving for the store makes the next setupViews treat
                // this version as already handled.
                BillingManager.getInstance(this).putString2("old_version_app", appVersion);
                DensityUtils.openAppInStore(this);
                break;
            case 2131362033:
                // Passing SafetyActivity's name keeps OfferActivity's fromSplashScreen false, so
                // its close button acts as back.
                OfferActivity.launch(this, SafetyActivity.class.getName(), false, -1, null);
                break;
            case 2131362701:
                this.finish();
                break;
            default:
                break;
        }

    }

    @Override
    public final void finish() {
        // The exit transition is set before super.finish runs.
        this.overridePendingTransition(17432576, 17432577);
        super.finish();
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);
        Resources resources = this.getResources();
        SafetyLevel level = SafetyLevel.SAFE;
        this.setNavigationBarColor2(resources.getColor(2131100281));
    }

    /**
     * Loads an ad into resultLayout through AdUtils.observeAdInLifecycle. isOldVersion only
     * chooses between two pairs of layout resources; the unit string, target view and remaining
     * arguments are the same in both branches.
     */
    public static void showRatingPrompt(SafetyActivity activity) {
        if (activity.isOldVersion) {
            AdUtils.observeAdInLifecycle("YOUR_SAFETY_AD_UNIT_ID"
                    , activity.resultLayout
                    , 2131558675,
                    2131558673,
                    2131362713
                    , null);
        } else {
            AdUtils.observeAdInLifecycle("YOUR_SAFETY_AD_UNIT_ID"
                    , activity.resultLayout
                    , 2131558677,
                    2131558674,
                    2131362713
                    , null);
        }

    }
}
