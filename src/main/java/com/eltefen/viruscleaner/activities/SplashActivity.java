/*
 * Shows the splash screen, animates its views in and decides where the app goes next. setupContent
 * passes any launch extras to MyFCMService, then checks the agree_policy preference. If agreed,
 * the policy texts are hidden and only the logo, slogan, subtitle and button animate; otherwise
 * the texts animate as well. Each animated view gets a SplashAnimationListener bound to this
 * activity. navigateNext sends users without a language setting to LanguageActivity, chooses
 * OfferActivity or MainActivity from connectivity and is_first_open_offer_screen, then updates the
 * app-open ad switch.
 */
package com.eltefen.viruscleaner.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.appopen.AppOpenAdManager;

import app.billing2.BillingManager;

import app.callback.BaseActivity;
import app.callback.DelayedTask;
import app.callback.SplashAnimationListener;

import com.eltefen.viruscleaner.service.MyFCMService;

import connectivity.ConnectivityUtil;

import ui.dialog.PolicyNoticeDialogFragment;

import listener.PolicyNoticeListener;

import utils.DensityUtils;
import utils.SmoothInterpolator;

public class SplashActivity extends BaseActivity implements View.OnClickListener, PolicyNoticeListener {
    public static final int STABILITY;

    public View splashView;
    public ImageView logoImage;
    public TextView sloganText;
    public TextView subtitleText;
    public TextView policyLink;
    public TextView legalText;
    public TextView buttonText;
    public boolean shouldAnimate;
    public PolicyNoticeDialogFragment policyDialog;

    @Override
    public final int layoutResId() {
        return 2131558437;
    }

    @Override
    public final void setupViews() {
        this.splashView = this.findViewById(2131362693);
        this.logoImage = this.findViewById(2131362780);
        this.sloganText = this.findViewById(2131362782);
        this.subtitleText = this.findViewById(2131362783);
        this.policyLink = this.findViewById(2131362784);
        this.legalText = this.findViewById(2131362785);
        this.buttonText = this.findViewById(2131362781);
        this.setClickListeners(this, 2131362784, 2131362785);
    }

    @Override
    public final void finish() {
        super.finish();
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);
        try {
            int stability = MyFCMService.DEFAULT_FLAGS;
            Intent intent = this.getIntent();
            // Only a launch with extras passes them to MyFCMService.scheduleJob. Any exception
            // there is ignored so the splash still shows.
            if (intent != null && intent.getExtras() != null) {
                MyFCMService.scheduleJob(this.getApplicationContext(), intent.getExtras());
            }
        } catch (Exception ignored) {
        }
        // Html.fromHtml renders the markup in the string resource for the legal text.
        this.legalText.setText(Html.fromHtml(this.getString(2131952053)));
        this.splashView.setBackgroundColor(this.getResources().getColor(2131100282));
        // BillingManager.appInstance serves as the preference store here. A missing agree_policy
        // reads as false, so a first launch shows the policy texts.
        if (BillingManager.appInstance.getBoolean2("agree_policy", false)) {
            this.policyLink.setVisibility(View.GONE);
            this.legalText.setVisibility(View.GONE);
            this.animateViews(new View[]{this.logoImage, this.sloganText, this.subtitleText, this.buttonText});
        } else {
            // The navigation bar colour is set only on the path where the policy has not yet been
            // agreed.
            this.setNavigationBarColor2(this.getResources().getColor(2131100282));
            this.animateViews(new View[]{this.logoImage, this.sloganText, this.subtitleText, this.policyLink, this.legalText, buttonText});
        }

    }

    static {
        STABILITY = 0;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch(view.getId()) {
            case 2131362784:
                // After showing the dialog the link is made unclickable and unfocusable, so
                // repeated taps can't open more dialogs; nothing in this class re-enables it.
                this.policyDialog = new PolicyNoticeDialogFragment();
                this.policyDialog.show(this.getSupportFragmentManager(), "DialogPolicyNotice");
                this.policyLink.setClickable(false);
                this.policyLink.setFocusable(false);
                break;
            case 2131362785:
                DensityUtils.openPrivacyPolicy(this);
                break;
            default:
                break;
        }

    }

    public final void navigateNext() {
        // A missing language setting goes to LanguageActivity first. With a language set,
        // OfferActivity opens only when online and is_first_open_offer_screen is still false. For
        // example, offline or after one splash-launched offer visit, MainActivity opens with
        // FLAG_ACTIVITY_CLEAR_TOP.
        if (BillingManager.getInstance(this).getBoolean2("is_setup_language", false)) {
            boolean isFirstLoad = BillingManager.getInstance(this).getBoolean2("is_first_open_offer_screen", false);
            if (ConnectivityUtil.isConnected() && !isFirstLoad) {
                // finishCaller true makes launch close this splash, and passing SplashActivity's
                // name sets OfferActivity's fromSplashScreen.
                OfferActivity.launch(this, SplashActivity.class.getName(), true, -1, null);
            } else {
                MainActivity.startMainActivity(this, Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
                this.finish();
            }
        } else {
            LanguageActivity.launch(this, true, true, null);
        }

        // This runs after navigation starts, on every path, and updates the switch only when the
        // manager exists.
        boolean connected = ConnectivityUtil.isConnected();
        AppOpenAdManager appOpenAdManager = AppOpenAdManager.instance;
        if (appOpenAdManager != null) {
            appOpenAdManager.appOpenEnabled = connected;
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public final void animateViews(View[] views) {
        for (int i = 0; i < views.length; ++i) {
            View element = views[i];
            element.setVisibility(View.VISIBLE);
            AnimationSet animationSet = new AnimationSet(this.getApplicationContext(), null);
            // X stays at 0 relative to the view itself, while Y moves from 1.0 to 0 of the
            // parent's height, so each view slides up by one parent height as it fades in.
            Animation transition = new TranslateAnimation(1, 0.0F, 1, 0.0F, 2, 1.0F, 2, 0.0F);
            transition.setDuration(1500L);
            Animation fade = new AlphaAnimation(0.0F, 1.0F);
            fade.setDuration(1500L);
            animationSet.addAnimation(transition);
            animationSet.addAnimation(fade);
            animationSet.setInterpolator(new SmoothInterpolator());
            // fillAfter keeps each view at its final, fully visible position after the 1.5 s
            // animation.
            animationSet.setFillAfter(true);
            animationSet.setAnimationListener(new SplashAnimationListener(this));
            // Starts are staggered, so view i begins i×60 ms later; for example, the fourth view
            // (index 3) starts at 180 ms.
            animationSet.setStartOffset((long) i * 60L);
            element.startAnimation(animationSet);
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        // The static connected flag is reset on every start, then DelayedTask runs after 500 ms.
        // new Handler() binds to the current thread's looper, which is the main thread in onStart.
        ConnectivityUtil.connected = false;
        (new Handler()).postDelayed(new DelayedTask(0), 500L);
    }
}
