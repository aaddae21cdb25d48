/*
 * Receives the main screen's native-ad result. On success it stores the view factory on the
 * activity, inflates the scan-complete ad layout into the ad container and starts the scan-button
 * animation. On failure it removes the home ad view from layout.
 */
package app.callback;

import android.view.View;

import com.eltefen.viruscleaner.R;
import com.eltefen.viruscleaner.activities.MainActivity;

import adinstance.ViewFactory;

import ads.AdCallback;

import app.init.AdUtils;

import v4.AdError2;

public final class AdLoadListener implements AdCallback {
    public final MainActivity activity;

    public AdLoadListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onAdLoaded(Object o) {
        ViewFactory v = (ViewFactory) o;
        activity.scanResultDialogHolder = v;
        AdUtils.attachViewToGroup(activity, R.layout.dialog_ads_scan_complete, v, activity.adContainer);
        activity.animateScanButton(false);
    }

    @Override
    public void onAdFailed(AdError2 error) {
        activity.nativeHomeView.setVisibility(View.GONE);
    }
}
