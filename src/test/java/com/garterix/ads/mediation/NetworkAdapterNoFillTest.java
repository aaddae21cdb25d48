/*
 * Drives eight network adapters through initialization and one interstitial load each, and checks
 * the no-fill error each one passes to ResultCallback.onError. setUp clears the shared initializer
 * singletons so every test begins with no SDK started. initThenLoadInterstitial calls initialize,
 * drains the main looper and asserts a single init success, then calls loadInterstitialAd, drains
 * again and returns the only load error. The other two tests cover callers that arrive while an
 * init is still running, and inputs that are rejected before any network is asked.
 */
package com.garterix.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.garterix.ads.mediation.adapter.NetworkAdapter;
import com.garterix.ads.mediation.adcolony.AdColonyAdapter;
import com.garterix.ads.mediation.admob.AdmobAdapter;
import com.garterix.ads.mediation.applovin.AppLovinAdapter;
import com.garterix.ads.mediation.ironsource.IronSourceAdapter;
import com.garterix.ads.mediation.liftoff.LiftoffAdapter;
import com.garterix.ads.mediation.meta.MetaAdapter;
import com.garterix.ads.mediation.mintegral.MintegralAdapter;
import com.garterix.ads.mediation.pangle.PangleAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import adloader.PendingLoadListener;
import admobinit.AdmobSdkHelper;
import applovininit.AppLovinInitializer;
import app.ads.init.SdkInitListener;
import callback.ResultCallback;
import config.AdConfig;
import config.InitConfig;
import mintegralinit.MintegralInitListener;
import pangleinit.PangleInitListener;
import startup.IronSourceInitializer;
import state.AdColonyState;
import v4.AdError2;

/**
 * Each network adapter initialises its SDK stand-in, asks it for an interstitial and, as the stand-in
 * has no fill, reports the failure through ResultCallback.onError: the call that makes the mediation
 * loader go on to the next network.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkAdapterNoFillTest {

    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    /** The init callback that MediationAd hands to an adapter, counting what it hears. */
    static final class InitResult extends AdError2 {
        int successes;
        String failure;

        InitResult() {
            super(null, "test", 7);
        }

        @Override
        public void onInitSuccess() {
            successes++;
        }

        @Override
        public void onInitFailed(String reason) {
            failure = reason;
        }
    }

    /**
     * Load callback that counts successes and keeps every error in arrival order, so a second
     * error or a late fill shows up in the counts the helper asserts.
     */
    static final class LoadResult implements ResultCallback {
        final List<AdError2> errors = new ArrayList<>();
        int successes;

        @Override
        public Object onSuccess(Object result) {
            successes++;
            return null;
        }

        @Override
        public void onError(AdError2 error) {
            errors.add(error);
        }
    }

    Activity activity;

    @Before
    public void setUp() {
        // The host Activity is built and taken through setup() to resumed, so adapters get a live
        // context for initialize and load.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each initializer keeps a static instance. Clearing them makes every test start with no
        // SDK initialized; otherwise an init left over from an earlier test could answer the next
        // caller at once, and the queued-callers test would see successes before idle().
        AdColonyState.instance = null;
        AdmobSdkHelper.instance = null;
        AppLovinInitializer.instance = null;
        PendingLoadListener.instance = null;
        SdkInitListener.instance = null;
        MintegralInitListener.instance = null;
        PangleInitListener.instance = null;
        IronSourceInitializer.instance = null;
    }

    /**
     * Reads the arguments as key, value pairs into a Bundle of strings. extras("appId", "app1",
     * "appKey", "key1") gives two entries and extras() gives an empty Bundle; an odd count fails
     * with ArrayIndexOutOfBoundsException at i + 1.
     */
    static Bundle extras(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }

    /**
     * Runs every task queued on the main looper, so callbacks that adapters post there have
     * arrived before the counts are read.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Init must report exactly one success and no failure before the load is tried, and the load
     * must end with no success and exactly one error. Each assertion message starts with the
     * adapter's class name, so a failure names the network. The single error is returned for the
     * caller's message check.
     */
    private AdError2 initThenLoadInterstitial(NetworkAdapter adapter, Bundle extras, String placementId) {
        InitResult init = new InitResult();
        adapter.initialize(activity, new InitConfig(extras), init);
        idle();
        assertNull(adapter.getClass().getSimpleName() + " init failed", init.failure);
        assertEquals(adapter.getClass().getSimpleName() + " init", 1, init.successes);

        LoadResult load = new LoadResult();
        adapter.loadInterstitialAd(new AdConfig(activity, placementId, null), load);
        idle();
        assertEquals(adapter.getClass().getSimpleName() + " filled", 0, load.successes);
        assertEquals(adapter.getClass().getSimpleName() + " errors", 1, load.errors.size());
        return load.errors.get(0);
    }

    /**
     * Each adapter words its no-fill error its own way, so each line checks its own fragment or
     * prefix of the message. Two lines pass semicolon-joined strings as single values: "p1;p2" as
     * an extra and "p1;u1" as the placement.
     */
    @Test
    public void everyNetworkReportsNoFillThroughTheLoadCallback() {
        assertTrue(initThenLoadInterstitial(new AdColonyAdapter(), extras("appId", "app1"), "zone1").getMessage()
                .contains("onRequestNotFilled : zone1"));
        assertTrue(initThenLoadInterstitial(new AdmobAdapter(), extras(), "unit1").getMessage().contains("No fill"));
        assertTrue(initThenLoadInterstitial(new AppLovinAdapter(), extras("sdkKey", "key1"), "unit1").getMessage()
                .startsWith("[204] : "));
        assertTrue(initThenLoadInterstitial(new IronSourceAdapter(), extras("appKey", "key1"), "placement1").getMessage()
                .startsWith("[509] : "));
        assertTrue(initThenLoadInterstitial(new LiftoffAdapter(), extras("appId", "app1"), "placement1").getMessage()
                .startsWith("[LiftoffInterstitialAd]"));
        assertTrue(initThenLoadInterstitial(new MetaAdapter(), extras("placementIds", "p1;p2"), "p1").getMessage()
                .startsWith("[1001] : "));
        assertTrue(initThenLoadInterstitial(new MintegralAdapter(), extras("appId", "app1", "appKey", "key1"), "p1;u1")
                .getMessage().contains("no fill"));
        assertTrue(initThenLoadInterstitial(new PangleAdapter(), extras("appId", "app1"), "placement1").getMessage()
                .startsWith("[20001] : "));
    }

    /**
     * Both adapters call initialize before the looper runs, so neither callback has fired yet. One
     * idle() then delivers exactly one success to each, and a third initialize after completion
     * hears its success at once, without idle().
     */
    @Test
    public void callersDuringAnInitInFlightAreQueuedAndHearItOnce() {
        InitResult first = new InitResult();
        InitResult second = new InitResult();
        new PangleAdapter().initialize(activity, new InitConfig(extras("appId", "app1")), first);
        new PangleAdapter().initialize(activity, new InitConfig(extras("appId", "app1")), second);
        assertEquals(0, first.successes + second.successes);
        idle();
        assertEquals(1, first.successes);
        assertEquals(1, second.successes);

        InitResult later = new InitResult();
        new PangleAdapter().initialize(activity, new InitConfig(extras("appId", "app1")), later);
        assertEquals(1, later.successes);
    }

    /**
     * Both failures arrive synchronously, with no idle(). A missing sdkKey fails initialize, and
     * an empty ad unit id fails loadInterstitialAd before the adapter's SDK is asked for anything.
     */
    @Test
    public void aMissingKeyFailsTheInitAndAMissingPlacementFailsTheLoadWithoutTheNetwork() {
        InitResult init = new InitResult();
        new AppLovinAdapter().initialize(activity, new InitConfig(extras()), init);
        assertEquals(0, init.successes);
        assertTrue(init.failure.contains("Missing or invalid Sdk Key"));

        LoadResult load = new LoadResult();
        new AdmobAdapter().loadInterstitialAd(new AdConfig(activity, "", null), load);
        assertEquals(1, load.errors.size());
        assertTrue(load.errors.get(0).getMessage().contains("AdUnitId is null or empty"));
    }
}
