/*
 * Loads in-house ads through the adapter that NetworkKey.INHOUSE resolves, fed by an ad server
 * that AppProcess starts from a JSON ad list. Every load goes through await, which blocks until
 * the Result callback holds either an ad or an error. The first test uses one list for a native
 * load and an interstitial load, then drives the shown ad screen through its buttons. The second
 * serves an empty list and checks the error message.
 */
package com.garterix.ads.mediation.inhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import ad.mediation.loader.InterstitialAdWrapper;
import adinstance.AdPresenter;
import ads.inhouse.NativeAdViewFactory;
import ads.mediation.InterstitialAdAdapter;
import callback.ResultCallback;
import com.eltefen.viruscleaner.AppProcess;
import com.eltefen.viruscleaner.AppTestRunner;
import com.eltefen.viruscleaner.R;
import com.garterix.inhouse.activity.InHouseAdActivity;
import config.AdConfig;
import config.NativeAdConfig;
import model.NetworkKey;
import v4.AdError2;

/**
 * In-house ads against the in-house ad server stand-in: the adapter the mediation config names
 * fills a native slot and loads an interstitial from the server, shows it in InHouseAdActivity, a click opens the ad's
 * target and close finishes; an empty ad list is no fill.
 */
@RunWith(AppTestRunner.class)
public class InHouseAdsTest {

    @org.junit.Rule
    public final AppProcess process = new AppProcess();

    /** Records the adapter's answer, an interstitial wrapped as the mediation loader wraps it. */
    static final class Result implements ResultCallback {
        Object ad;
        AdError2 error;

        @Override
        public Object onSuccess(Object ad) {
            // Only an AdPresenter, the interstitial, is wrapped in InterstitialAdWrapper. A native
            // result is kept as it arrives, which is why the native test casts straight to
            // NativeAdViewFactory.
            this.ad = ad instanceof AdPresenter ? new InterstitialAdWrapper((AdPresenter) ad) : ad;
            return this.ad;
        }

        @Override
        public void onError(AdError2 error) {
            this.error = error;
        }
    }

    /**
     * Uses the unit id "inhouse_interstitial" and returns only once the adapter has answered one
     * way or the other.
     */
    private static Result loadInterstitial(Activity host) throws InterruptedException {
        Result result = new Result();
        NetworkKey.INHOUSE.findAdapter().loadInterstitialAd(new AdConfig(host, "inhouse_interstitial", null), result);
        return await(result);
    }

    private static Result await(Result result) throws InterruptedException {
        // Ends when either field is set, so a caller must check both: the first test asserts there
        // is no error, the second that there is no ad.
        AppProcess.runUntil(() -> result.ad != null || result.error != null);
        return result;
    }

    @Test
    public void nativeAndInterstitialFromServerShowOpenTargetAndClose() throws Exception {
        // The ad titled Photo Editor in this list is what both the native load and the
        // interstitial load return.
        AppProcess.startInHouseServer(Paths.get("stubs/inhouseserver/ads.json"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        Result nativeResult = new Result();
        NetworkKey.INHOUSE.findAdapter().loadNativeAd(new NativeAdConfig(host, "inhouse_native", null), nativeResult);
        assertEquals("Photo Editor", ((NativeAdViewFactory) await(nativeResult).ad).ad.title);

        Result result = loadInterstitial(host);
        assertNull(result.error);
        ((InterstitialAdAdapter) ((InterstitialAdWrapper) result.ad).ad).showAd(host);
        Intent shown = shadowOf(host).getNextStartedActivity();
        assertEquals(InHouseAdActivity.class.getName(), shown.getComponent().getClassName());
        // The screen is built from the Intent that was started, so the ad data the adapter put
        // into it reaches the activity, as the title check confirms.
        InHouseAdActivity screen = Robolectric.buildActivity(InHouseAdActivity.class, shown).setup().get();
        assertEquals("Photo Editor", ((TextView) screen.findViewById(R.id.inhouse_ad_title)).getText().toString());

        // The call-to-action starts an ACTION_VIEW intent on the ad's target link.
        screen.findViewById(R.id.inhouse_ad_cta).performClick();
        Intent target = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, target.getAction());
        assertEquals("market://details?id=com.example.photoeditor", target.getDataString());

        screen.findViewById(R.id.inhouse_ad_close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyAdListIsNoFill() throws Exception {
        // A temporary file holding an empty JSON array leaves the server with no ads to serve.
        Path empty = Files.createTempFile("ads", ".json");
        Files.write(empty, "[]".getBytes("UTF-8"));
        AppProcess.startInHouseServer(empty);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        Result result = loadInterstitial(host);
        assertNull(result.ad);
        assertEquals("Ads is empty", result.error.getMessage());
    }
}
