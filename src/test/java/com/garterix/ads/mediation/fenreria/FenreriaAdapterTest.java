/*
 * Runs the Fenreria network's adapter end to end against the ad SDK server held on AppProcess. An
 * interstitial load comes back as a format error, and once the server is set to fail, a banner
 * load comes back as a request error. A second test presses the stop-scanning dialog's proceed
 * button in ScanActivity. That makes the scan's interstitial be requested, and the test checks
 * both the server's record of the request and the load event written to the stats file.
 */
package com.garterix.ads.mediation.fenreria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adsdkserver.AdSdkServer;
import app.init.SdkHolder;
import callback.ResultCallback;
import com.eltefen.viruscleaner.AppProcess;
import com.eltefen.viruscleaner.R;
import com.eltefen.viruscleaner.activities.ScanActivity;
import com.garterix.ads.mediation.adapter.AdSize2;
import config.AdConfig;
import config.BannerAdConfig;
import model.NetworkKey;
import ui.dialog.ConfirmationDialogFragment;
import v4.AdError2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's own ad SDK joined to the mediation layer: the app's start initialises it against its server (the
 * stand-in), and loads through its adapter reach the server and answer the adapter's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class FenreriaAdapterTest {

    @org.junit.Rule
    public final AppProcess process = new AppProcess();

    /** Records the adapter's answer. */
    static final class Result implements ResultCallback {
        Object ad;
        AdError2 error;

        @Override
        public Object onSuccess(Object ad) {
            this.ad = ad;
            return ad;
        }

        @Override
        public void onError(AdError2 error) {
            this.error = error;
        }
    }

    @Test
    public void sdkStartsAgainstItsServerAndLoadsAnswerTheAdapter() throws Exception {
        // The server is one static object on AppProcess, so a setting made on it below, such as
        // failing, holds for the rest of this test.
        AdSdkServer server = AppProcess.adSdkServer;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Blocks until SdkHolder reports initialized; the assertion after it catches the case
        // where runUntil stopped without that happening.
        AppProcess.runUntil(() -> SdkHolder.instance.initialized);
        assertTrue("the SDK's init request was signed with the config's key and accepted", SdkHolder.instance.initialized);

        Result interstitial = new Result();
        // Both loads go through the adapter that NetworkKey.FENRERIA resolves, as the mediation
        // loader would, and each wait ends on whichever callback fires first.
        NetworkKey.FENRERIA.findAdapter().loadInterstitialAd(new AdConfig(host, "1001", null), interstitial);
        AppProcess.runUntil(() -> interstitial.error != null || interstitial.ad != null);
        // The SDK's interstitial fetcher reports every answer it gets as data it can't show.
        assertEquals("[5003] Data format is not standardized", interstitial.error.getMessage());

        // From here on the server answers with failures, so the banner load gets the request error
        // rather than the format error.
        server.failing = true;
        Result banner = new Result();
        NetworkKey.FENRERIA.findAdapter().loadBannerAd(new BannerAdConfig(host, "1002", null, new AdSize2(320, 50)), banner);
        AppProcess.runUntil(() -> banner.error != null || banner.ad != null);
        // A 5xx answer is the SDK's request error -1002.
        assertEquals("[5005] : Request Error: -1002", banner.error.getMessage());
    }

    @Test
    public void scansInterstitialAsksForItsUnitAndItsLoadEventIsStored() throws Exception {
        System.setProperty("scan.query.url", "http://127.0.0.1:9/scan");
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // A back press opens the stop-scanning confirmation, and idling lets its fragment attach
        // before its proceed button is clicked; proceeding is what asks for the scan's
        // interstitial.
        scan.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((ConfirmationDialogFragment) scan.getSupportFragmentManager().findFragmentByTag("DialogConfirmStopScanning"))
                .getView().findViewById(R.id.button_proceed).performClick();
        // The load event is written to Stats/store.txt under the activity's files directory, and
        // the wait ends as soon as the file has any content.
        File store = new File(scan.getFilesDir(), "Stats/store.txt");
        AppProcess.runUntil(() -> store.length() > 0);

        // Exactly one ad request reached the server, for unit 1001.
        assertEquals("[1001]", AppProcess.adSdkServer.adRequests.toString());
        String event = new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8);
        assertTrue(event, event.contains("\"module\":\"adflysdk_interstitial\",\"event\":\"load\""));
        // The wid appears with escaped quotes because the event's parameters are stored as a JSON
        // string inside the outer JSON record.
        assertTrue(event, event.contains("\\\"wid\\\":\\\"1001\\\""));
    }
}
