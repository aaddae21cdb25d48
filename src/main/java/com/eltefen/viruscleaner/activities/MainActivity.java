/*
 * Runs the antivirus home screen. setupViews binds the views and sends every button to onClick. It
 * also wires the content pager to its dot indicators and opens billing-related dialogs according
 * to flags stored in preferences. The current SafetyLevel lives in currentStatus: updateStatus
 * applies it to the title, icon, background and dots, and startScan hands its ordinal to
 * ScanActivity. onActivityResult, onResume and onPause share skipNextResume, backPressHandler and
 * pendingPollRunnable, so a return from the scan (1003) or from the purchase and language screens
 * (1004) skips one round of resume polling.
 */
package com.eltefen.viruscleaner.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.f_2;
import androidx.viewpager.widget.ViewPager;

import app.callback.AdLoadListener;
import app.callback.BaseActivity;
import app.callback.MainObserver;
import app.callback.PageChangeListener;
import app.callback.ViewVisibilityObserver;
import app.callback.WindowInsetsApplier;

import app.init.AdUtils;

import app.model.SafetyLevel;

import app.billing2.BillingManager;

import vip.CrownListener;

import adinstance.ViewFactory;

import antivirus.AntivirusManager;

import app.lists.SwitchablePagerAdapter;

import ui.dialog.ActionDialog;
import ui.dialog.FeedbackDialogFragment;
import ui.dialog.UpgradeDialog;
import ui.dialog.WarningDialog;

import ads.core.ResourceHub;

import com.eltefen.viruscleaner.BaseApplication;
import com.eltefen.viruscleaner.R;
import com.eltefen.viruscleaner.ads.ui.ActionBarAdView;
import com.eltefen.viruscleaner.ui.BackgroundView;
import com.eltefen.viruscleaner.ui.NativeCenterHomeView;
import com.eltefen.viruscleaner.ui.ScanButtonView;
import com.garterix.ads.mediation.adapter.NetworkConfig;

import fragments.PageItemHolder;

import listener.BackgroundListener;
import listeners.FlipAnimatorListener;

import connectivity.ConnectivityUtil;

import strings.StringResources;

import utils.DensityUtils;

import adload.AdLoadCallback2;

import interstitial.InterstitialLoader;

import adcallbacks.AdDismissCallback;

/**
 * Acts as the background view's color listener and the action bar's crown listener, so color
 * changes and crown clicks from those views arrive here.
 */
public class MainActivity extends BaseActivity implements BackgroundListener, View.OnClickListener, CrownListener {

    public static final int NONE;
    public BackgroundView backgroundView;
    public ScanButtonView scanButton;
    /**
     * Null until updateStatus or startScan sets it; startScan turns null into DANGER.
     */
    public SafetyLevel currentStatus;
    public View secondActionView;
    public View firstActionView;
    public AppCompatImageView statusIconImage;
    public TextView statusTitleText;
    public TextView statusDetailText;
    public ViewPager contentPager;
    public LinearLayout pageIndicatorContainer;
    public SwitchablePagerAdapter pageAdapter;
    /**
     * Created lazily in onResume; the Handler posts pendingPollRunnable 500 ms later.
     */
    public Handler backPressHandler;
    /**
     * Removed and nulled in onPause, so the next onResume builds a new instance before posting.
     */
    public f_2 pendingPollRunnable;
    public String appVersionName;
    public DrawerLayout drawerLayout;
    public FrameLayout adContainer;
    public WarningDialog dialogHelper;
    /**
     * animateScanButton flips the scan button only while this is non-null.
     */
    public ViewFactory scanResultDialogHolder;
    public ActionBarAdView actionBarAdView;
    /**
     * Set when a result for 1003 or 1004 arrives or when the launch intent carries 1004; the next
     * onResume clears it instead of polling.
     */
    public boolean skipNextResume;
    public boolean adClicked;
    public NativeCenterHomeView nativeHomeView;

    static {
        NONE = 0;
    }

    /**
     * Lets callbacks reach the base onBackPressed, bypassing this class's override, which would
     * show the exit dialog again.
     */
    public static void exitFromDialog(MainActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Same route as exitFromDialog, used on the ad path.
     */
    public static void exitFromAd(MainActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final int layoutResId() {
        return R.layout.activity_main;
    }

    /**
     * Called by BaseActivity; view lookups must come before the observers and dialogs below that
     * use them.
     */
    @Override
    public final void setupViews() {
        backgroundView = findViewById(R.id.colorBackground);
        backgroundView.setOnBackgroundListener(this);

        firstActionView = findViewById(R.id.firstActionView);
        secondActionView = findViewById(R.id.secondActionView);
        pageIndicatorContainer = findViewById(R.id.pageIndicatorContainer);
        scanButton = findViewById(R.id.scanButton);
        contentPager = findViewById(R.id.contentPager);
        statusIconImage = findViewById(R.id.statusIconImage);
        AppCompatButton goFullBtn = findViewById(R.id.goFullBtn);
        drawerLayout = findViewById(R.id.drawerLayout);
        statusTitleText = findViewById(R.id.statusTitleText);
        statusDetailText = findViewById(R.id.statusDetailText);
        nativeHomeView = findViewById(R.id.nativeHomeView);
        adContainer = findViewById(R.id.adContainer);
        actionBarAdView = findViewById(R.id.actionBarAdView);
        actionBarAdView.setOnClickCrownListener(this);
        actionBarAdView.setHasVipButton(true);

        // An inset listener that fails to attach is ignored so the rest of setup still runs.
        try {
            backgroundView.setOnApplyWindowInsetsListener(new WindowInsetsApplier(this, 0));
        } catch (Exception e) {
        }
        DensityUtils.applyStatusBarPadding(this, actionBarAdView);
        // All of these ids, including goFullBtn, are handled by onClick.
        setClickListeners(this, R.id.drawerBtn, R.id.scanButton, R.id.ignoreListBtn, R.id.policyBtn,
                R.id.rateBtn, R.id.getFullVersionBtn, R.id.removeAdsBtn, R.id.languageSetupBtn, R.id.manageSubsBtn, R.id.goFullBtn);

        pageAdapter = new SwitchablePagerAdapter(getSupportFragmentManager());
        contentPager.setAdapter(pageAdapter);
        // The cast requires the indicator container's context to be an AppCompatActivity; the
        // observer then lives as long as that activity.
        ConnectivityUtil.subscriptionState.observe((AppCompatActivity) pageIndicatorContainer.getContext(), new ViewVisibilityObserver(1, pageAdapter, pageIndicatorContainer));
        contentPager.addOnPageChangeListener(new PageChangeListener(this));
        updatePageIndicators(pageAdapter.getCount());
        // currentStatus is still null here, so if there are two or more pages the selected first
        // dot takes the else branch and turns orange.
        updatePageIndicatorColors(0, pageAdapter.getCount(), currentStatus);

        SharedPreferences getPref = (SharedPreferences) BillingManager.appInstance.delegate;
        int showDialogWarning = getPref.getInt("is_show_dialog_warning_subcription_expire", 0);

        // A stored value of 1 records the current time under a second key, then shows ActionDialog
        // type 3.
        if (showDialogWarning == 1) {
            BillingManager billingManager = BillingManager.getInstance(BaseApplication.instance);
            long currentTime = System.currentTimeMillis();
            ((SharedPreferences) billingManager.delegate).edit().putLong("current_time_show_dialog_warning_subcription_expire", currentTime).apply();
            ActionDialog d = new ActionDialog(this, 3);
            d.content = new AdLoadListener(this);
            d.show();
        }

        // paymentFailedOrCanceled
        if (BillingManager.appInstance.getBoolean2("payment_failed_or_canceled", false)) {
            // The failed or canceled payment dialog (type 2) appears only while offline.
            if (!ConnectivityUtil.isConnected()) {
                ActionDialog d = new ActionDialog(this, 2);
                d.content = new AdLoadListener(this);
                d.show();
            }
        }

        int showSurveyAutoRenew = ((SharedPreferences) BillingManager.appInstance.delegate).getInt("show_dialog_when_turn_off_auto_renew", -1);
        // The default is -1; only a stored 1 opens the survey dialog.
        if (showSurveyAutoRenew == 1) {
            FeedbackDialogFragment dialog = new FeedbackDialogFragment();
            dialog.controller = new BillingManager(this, 15);
            dialog.show(getSupportFragmentManager(), "DialogSurvey");
        }

        ((MediatorLiveData) BaseApplication.sessionHolder.listeners).observe(this, mainLiveDataObserver);
        AdUtils.observeAdInLifecycle("YOUR_NATIVE_AD_PLACEMENT_ID",
                (RelativeLayout) findViewById(R.id.nativeContainer),
                R.layout.layout_native_ad_view_antivirus,
                R.layout.layout_template_native_antivirus,
                R.id.containerLayout, null);

        View shadowBottomRemoveAds = findViewById(R.id.shadowRemoveAds);
        View goFullButton = findViewById(R.id.goFullBtn);
        // The goFull button and its shadow follow subscriptionState through ViewVisibilityObserver
        // mode 0.
        ConnectivityUtil.subscriptionState.observe(this, new ViewVisibilityObserver(0, goFullButton, shadowBottomRemoveAds));
    }

    /**
     * Instance initializer, so it exists before setupViews registers it.
     */
    public final MainObserver mainLiveDataObserver = new MainObserver(this, 0);

    /**
     * Ids in the first switch return early; the rest fall through to the drawer-closing check at
     * the end.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // The purchase and language screens report back with 1004, and onActivityResult turns that
        // into skipNextResume.
        Integer requestCode = 1004;

        // These buttons leave the drawer as it is.
        switch (view.getId()) {
            case R.id.removeAdsBtn:
                // Online, this opens ActionDialog type 0; offline, it hides the native home view
                // and flips the scan button in.
                if (ConnectivityUtil.isConnected()) {
                    ActionDialog dialog = new ActionDialog(this, 0);
                    dialog.content = new AdLoadListener(this);
                    dialog.show();
                    return;
                }
                nativeHomeView.setVisibility(View.INVISIBLE);
                scanButton.flipIn(null);
                return;
            case R.id.manageSubsBtn:
                // Online opens the in-app purchase screen; offline tries the store's subscription
                // page, and a failure such as no app handling the URI is swallowed.
                if (ConnectivityUtil.isConnected()) {
                    MainIAPActivity.launchMainIAP(this, MainActivity.class.getName(), requestCode);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/account/subscriptions" + "?sku=" + "&package=" + getPackageName()));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                return;
            case R.id.goFullBtn:
                MainIAPActivity.launchMainIAP(this, MainActivity.class.getName(), requestCode);
                return;
            case R.id.drawerBtn:
                drawerLayout.openDrawer(GravityCompat.START);
                return;
            case R.id.scanButton:
                startScan();
                return;
        }

        switch (view.getId()) {
            case R.id.getFullVersionBtn:
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(StringResources.getString("antivirus_lite_package_virus_full")));
                    startActivity(browserIntent);
                } catch (Exception ignored) {

                }
                break;
            case R.id.ignoreListBtn:
                startActivity(new Intent(this, IgnoreListActivity.class));
                break;
            case R.id.languageSetupBtn:
                LanguageActivity.launch(this, false, false, requestCode);
                break;
            case R.id.policyBtn:
                DensityUtils.openPrivacyPolicy(this);
                break;
            case R.id.rateBtn:
                // Saves the current version name before opening the store listing.
                BillingManager.getInstance(this).putString2("old_version_app", appVersionName);
                DensityUtils.openAppInStore(this);
                break;
            default:
                break;
        }
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Sends the current level to ScanActivity as an int ordinal under SafetyLevel.TAG; the 1003
     * result lands in onActivityResult.
     */
    public final void startScan() {
        if (currentStatus == null) {
            // The default is written back, so later calls and updateStatus comparisons see DANGER
            // instead of null.
            currentStatus = SafetyLevel.DANGER;
        }
        SafetyLevel level = currentStatus;
        Intent intent = new Intent(this, ScanActivity.class);
        intent.putExtra(SafetyLevel.TAG, level.ordinal());
        startActivityForResult(intent, 1003);
        // Swaps the default activity transition for a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * An intent with action "action_scan" starts a scan as soon as content is set up.
     */
    @Override
    public final void setupContent(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getAction() != null) {
                if ("action_scan".equals(intent.getAction())) {
                    startScan();
                }
            }
        }

        String versionName = "";
        // If the package lookup fails, appVersionName keeps its initial value.
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        appVersionName = versionName;

        ConnectivityUtil.subscriptionState.observe(this, new MainObserver(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A return from either screen makes the following onResume skip its polling step.
        if (requestCode == 1003 || requestCode == 1004) {
            skipNextResume = true;
        }
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            // scanAdShown allows one scan-result interstitial until onResume clears it on a resume
            // that is not skipped.
            if (ConnectivityUtil.isConnected() && !ConnectivityUtil.scanAdShown) {
                if (ConnectivityUtil.isConnected()) {
                    ActionDialog dialog = new ActionDialog(this, 1);
                    NetworkConfig config = new NetworkConfig();
                    config.name = "";
                    InterstitialLoader.loadAndShow(this, "YOUR_SCAN_RESULT_AD_PLACEMENT_ID",
                            new NetworkConfig(config), new ResourceHub(dialog, this, 11));
                }
                ConnectivityUtil.scanAdShown = true;
            }
        }
        // The base class still gets every result after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * An open drawer takes the first press. After that, an exit dialog is shown; leaving goes
     * through exitFromDialog or exitFromAd, not this method.
     */
    @Override
    public final void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {

            Boolean isConnected = ConnectivityUtil.isConnected();

            UpgradeDialog upgradeDialog = new UpgradeDialog(this, isConnected);
            upgradeDialog.listener = new AdLoadCallback2(this, isConnected, upgradeDialog, 6);

            // Offline, the dialog's texts become the no-internet exit wording; online, an exit
            // interstitial loads with a callback tied to the dialog.
            if (!isConnected) {
                upgradeDialog.titleView.setText(R.string.exit_app_question_no_internet);
                upgradeDialog.primaryText.setText(R.string.exit_app_agree2);
                upgradeDialog.secondaryText.setText(R.string.exit_app_disagree);
            } else {
                AdDismissCallback callback = new AdDismissCallback(upgradeDialog, 12);
                InterstitialLoader.loadAndShow(upgradeDialog.context, "YOUR_EXIT_AD_PLACEMENT_ID", null, callback);
            }

            upgradeDialog.show();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops a pending poll from running while paused and forces onResume to create a new
        // runnable.
        if (backPressHandler != null && pendingPollRunnable != null) {
            backPressHandler.removeCallbacks(pendingPollRunnable);
            pendingPollRunnable = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences getPref = (SharedPreferences) BillingManager.appInstance.delegate;
        // 0 means no scan has been recorded.
        long timeLastScan = getPref.getLong("last_time_scan", 0L);
        // Days since the last scan: -2 if scanned within two days, -1 if never scanned.
        int lastTimeScan = -2;
        // The threshold is 172,800,000 ms. A last scan 3.5 days ago gives 302,400,000 ms, which
        // passes, and integer division yields 3. A timestamp of 0 always passes, since its
        // difference is the whole epoch time.
        if (System.currentTimeMillis() - timeLastScan >= 2 * 24 * 60 * 60 * 1000L) {
            if (timeLastScan == 0L) {
                lastTimeScan = -1;
            } else {
                long scanTimeDiff = System.currentTimeMillis() - timeLastScan;
                lastTimeScan = (int) (scanTimeDiff / 1000 / 60 / 60 / 24);
            }
        }

        final int detectDayScan = lastTimeScan;

        AntivirusManager antivirusManager = AntivirusManager.getInstance();

        // The listener is set before start so it receives the day count computed above.
        antivirusManager.listener = new androidx.core.view.inputmethod.a_2(this, detectDayScan);
        antivirusManager.start();

        // startMainActivity stores the request code as "intentData". Clearing the extras stops
        // later resumes of this same intent from treating 1004 as new.
        int checkReload = getIntent().getIntExtra("intentData", -1);
        if (checkReload == 1004) {
            skipNextResume = true;
            getIntent().replaceExtras(new Bundle());
        } else if (!skipNextResume) {
            // Allows the next successful scan result to show its interstitial again.
            ConnectivityUtil.scanAdShown = false;
            // The delayed poll is scheduled only while the scan button is disabled.
            if (!scanButton.enabled) {

                if (backPressHandler == null) {
                    // The no-argument Handler binds to the calling thread's looper, here the main
                    // thread.
                    backPressHandler = new Handler();
                }
                if (pendingPollRunnable == null) {
                    pendingPollRunnable = new f_2(this, 4);
                }
                backPressHandler.postDelayed(pendingPollRunnable, 500);

            }
        } else {
            skipNextResume = false;
        }
    }

    /**
     * Title, icon and message change only when the level differs, so a repeat call with a new
     * message leaves the text as it was. Background and dots are refreshed every time. Any level
     * other than SAFE or RISK shows the no-scan title and warning icon.
     */
    public final void updateStatus(SafetyLevel level, String message) {
        if (currentStatus != level) {
            currentStatus = level;
            statusDetailText.setText(message);

            if (level == SafetyLevel.SAFE) {
                statusTitleText.setText(getString(R.string.status_protection));
                statusIconImage.setImageResource(R.drawable.ic_protected);
            } else if (level == SafetyLevel.RISK) {
                statusTitleText.setText(getString(R.string.status_found_issues));
                statusIconImage.setImageResource(R.drawable.ic_risk);
            } else {
                statusTitleText.setText(getString(R.string.status_no_scan));
                statusIconImage.setImageResource(R.drawable.ic_warning);
            }
        }
        backgroundView.setState(level);
        // Rebuilding resets every dot to default before the current page is colored.
        updatePageIndicators(pageAdapter.getCount());
        updatePageIndicatorColors(contentPager.getCurrentItem(), pageAdapter.getCount(), level);
    }

    /**
     * Replaces all indicator children with count default dots, each with 4 px side margins.
     */
    public final void updatePageIndicators(int count) {
        pageIndicatorContainer.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(this);
            dot.setImageResource(R.drawable.shape_dot_default);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(4, 0, 4, 0);
            pageIndicatorContainer.addView(dot, params);
        }
    }

    public final void updatePageIndicatorColors(int position, int count, SafetyLevel level) {
        // With zero or one page nothing is colored, so a single dot stays default.
        if (count <= 1) {
            return;
        }

        try {
            for (int i = 0; i < count; i++) {
                // Any failure here, such as a child that is not an ImageView, is swallowed and
                // leaves the dots partly updated.
                ImageView dot = (ImageView) pageIndicatorContainer.getChildAt(i);
                if (dot != null) {
                    if (i == position) {
                        if (level == SafetyLevel.SAFE) {
                            dot.setImageResource(R.drawable.shape_dot_green);
                        } else if (level == SafetyLevel.RISK) {
                            dot.setImageResource(R.drawable.shape_dot_red);
                        } else {
                            dot.setImageResource(R.drawable.shape_dot_orange);
                        }
                    } else {
                        dot.setImageResource(R.drawable.shape_dot_default);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Does nothing offline, and nothing when force is true.
     */
    public final void animateScanButton(boolean force) {

        if (!ConnectivityUtil.isConnected()) {
            return;
        }

        if (scanResultDialogHolder != null && !force) {
            ScanButtonView button = scanButton;
            androidx.core.view.inputmethod.a_2 onAnimationEndAction = new androidx.core.view.inputmethod.a_2(this, 11);
            // Cancels any running flip so two animations never drive the same view.
            if (button.flipAnimator != null) {
                button.flipAnimator.cancel();
            }
            button.flipAnimator = button.animate();
            button.setPivotX((float) button.getWidth() / 2);
            button.setPivotY((float) button.getHeight() / 2);
            // Turns the button about its center to 90° over 500 ms; FlipAnimatorListener receives
            // the end action built above.
            button.flipAnimator.rotationY(90).setDuration(500).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new FlipAnimatorListener(button, onAnimationEndAction, 0));
        }
    }

    /**
     * A flags value of -1 keeps the intent's default flags. A non-null requestCode goes into
     * "intentData", where 1004 makes onResume skip polling.
     */
    public static void startMainActivity(final Context context, int flags, Integer requestCode) {
        Intent intent = new Intent(context, MainActivity.class);
        if (requestCode != null) {
            intent.putExtra("intentData", requestCode);
        }
        if (flags != -1) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    /**
     * The navigation bar color also becomes the text color of page 0's title and subtitle; the
     * status bar color tints the scan button.
     */
    @Override
    public final void onColorChanged(int statusBarColor, final int navigationBarColor) {
        setNavigationBarColor2(navigationBarColor);
        scanButton.setTileColor(statusBarColor);
        try {
            // instantiateItem returns page 0's item; a cast or lookup failure is ignored.
            PageItemHolder myVpAdapter = (PageItemHolder) pageAdapter.instantiateItem(contentPager, 0);
            if (myVpAdapter.titleView != null)
                myVpAdapter.titleView.setTextColor(navigationBarColor);
            if (myVpAdapter.subtitleView != null)
                myVpAdapter.subtitleView.setTextColor(navigationBarColor);

        } catch (Exception ignored) {

        }
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
