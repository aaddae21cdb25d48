package com.eltefen.viruscleaner;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import adflyinit.FenreriaInitializer;
import adsdkserver.AdSdkServer;
import antivirus.AntivirusManager;
import app.billing2.BillingManager;
import app.init.Sdk;
import app.init.SdkHolder;
import app.payload.PreloadRequester;
import com.fenreria.sdk.HttpClient;
import com.fenreria.sdk.StatsManager;
import connectivity.ConnectivityUtil;
import inhouseserver.InHouseAdServer;
import mirevel.AdapterRegistry;
import scanserver.ScanServer;

import java.io.IOException;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * What Android does for the app's process and Robolectric leaves out: it creates the content providers that the
 * manifest declares (before anything the Application posted has run), and a new process starts with fresh
 * statics, while Robolectric keeps them from one test to the next. The app's servers (their stand-ins, on this
 * machine) are up: the scan server, and the ad SDK's server, as the app's start initialises the SDK against it
 * and its ad loads wait for that. Each test class holds it as a rule: the process starts before each test and
 * ends after it.
 */
public final class AppProcess extends ExternalResource {

    @Override
    protected void before() {
        start();
    }

    @Override
    protected void after() {
        end();
    }

    public static AdSdkServer adSdkServer;
    public static ScanServer scanServer;
    public static InHouseAdServer inHouseServer;

    public static void start() {
        try {
            if (adSdkServer == null) {
                adSdkServer = new AdSdkServer(AdSdkServer.DATA_FILE);
                adSdkServer.start(0);
            }
            adSdkServer.failing = false;
            adSdkServer.adRequests.clear();
            HttpClient.serverBase = adSdkServer.baseUrl();
            scanServer = new ScanServer(ScanServer.DATA_FILE);
            System.setProperty("scan.query.url", scanServer.start(0));
            ProviderInfo[] providers = RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                // As Android's ActivityThread does for the app's own providers: attached to the Application.
                ContentProvider provider = Class.forName(info.name).asSubclass(ContentProvider.class).getDeclaredConstructor().newInstance();
                provider.attachInfo(RuntimeEnvironment.getApplication(), info);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The in-house ad server, for a test that needs it, serving the ads of the given data file until the test ends. */
    public static InHouseAdServer startInHouseServer(Path data) throws IOException {
        inHouseServer = new InHouseAdServer(data).start();
        System.setProperty("inhouse.ads.url", inHouseServer.url());
        // Mode 0 knows its country code, so the request goes straight to the ad server.
        PreloadRequester.instance = new PreloadRequester(0);
        return inHouseServer;
    }

    /** Runs the app's main looper and its threads until done holds, for at most 5 s of wall time. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }

    public static void end() {
        // The app's start loads the ad config on its own thread and posts it to the main looper: the post
        // must land before the looper goes with the test, not in the next test's setup.
        java.util.concurrent.CountDownLatch configPosted = new java.util.concurrent.CountDownLatch(1);
        remote.ThreadUtil.handler.post(configPosted::countDown);
        try {
            configPosted.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        scanServer.stop();
        System.setProperty("scan.query.url", "http://127.0.0.1:9/scan");
        if (inHouseServer != null) {
            inHouseServer.stop();
            inHouseServer = null;
            System.setProperty("inhouse.ads.url", "http://127.0.0.1:9/api/mobile/v1");
            PreloadRequester.instance = null;
        }
        AntivirusManager.instance = null;
        BillingManager.appInstance = null;
        // the ad SDK's start, and its interstitial loads by ad unit
        Sdk sdk = SdkHolder.instance;
        sdk.app = null;
        sdk.listener = null;
        sdk.session = null;
        sdk.initialized = false;
        sdk.pendingCallbacks.clear();
        FenreriaInitializer.instance = null;
        StatsManager.instance = null;
        AdapterRegistry.instances.clear();
        // the free-or-paid state, unknown until the start's purchase check answers
        try {
            java.lang.reflect.Field notSet = androidx.lifecycle.LiveData.class.getDeclaredField("NOT_SET");
            notSet.setAccessible(true);
            // a value posted and never delivered (the looper went with the test) would swallow every later post
            for (String name : new String[] {"mData", "mPendingData"}) {
                java.lang.reflect.Field data = androidx.lifecycle.LiveData.class.getDeclaredField(name);
                data.setAccessible(true);
                data.set(ConnectivityUtil.subscriptionState, notSet.get(null));
            }
            java.lang.reflect.Field version = androidx.lifecycle.LiveData.class.getDeclaredField("mVersion");
            version.setAccessible(true);
            version.setInt(ConnectivityUtil.subscriptionState, -1);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
