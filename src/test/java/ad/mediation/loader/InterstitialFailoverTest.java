/*
 * Checks that a full-screen ad request for one placement tries that placement's networks in their
 * configured order. When none of them fills, the listener gets exactly one error and no load. The
 * order is read back from the mediation log messages that name each network as its load starts.
 */
package ad.mediation.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.fenreria.sdk.MediationConfig;
import com.garterix.ads.mediation.MediationAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adunit.AdNetworkEntry;
import listeners.InterstitialLoadListener;
import model.NetworkItem;
import model.NetworkKey;
import model.Placement;
import v4.AdError2;

/**
 * An interstitial request goes through the ad unit's networks in order; each network's stand-in
 * answers no fill, the loader moves on to the next, and with none left the listener hears that no
 * ad was found.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialFailoverTest {

    /**
     * The rule starts the app's process before the test and resets its shared state after it.
     */
    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    /**
     * Counts loads and collects errors; the test polls the error list to know when the request has
     * finished.
     */
    static final class Result implements InterstitialLoadListener {
        final List<AdError2> errors = new ArrayList<>();
        int loaded;

        @Override
        public void onAdLoaded(InterstitialAdWrapper ad) {
            loaded++;
        }

        @Override
        public void onError(AdError2 error) {
            errors.add(error);
        }
    }

    /**
     * Network settings bundle that holds a single string entry.
     */
    static Bundle extras(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Polls up to 200 rounds, idling the main looper and sleeping 25 ms in each, so it gives up
     * after about 5 s; the final idle runs posts made after done turned true. A timeout does not
     * fail here, but the assertions that follow do.
     */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachNetworkIsTriedInTurnAndNoFillEverywhereEndsWithNoAd() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final MediationAd mediation = new MediationAd(RuntimeEnvironment.getApplication());
        // Set as the shared instance so that the loader uses this mediation object.
        MediationAd.instance = mediation;
        // The app's own config is read first; the test's config then takes its place.
        idleUntil(() -> !mediation.isLoading);
        // The placement lists the same three networks in the same order, and that order is what
        // the log check expects.
        ArrayList<NetworkItem> networks = new ArrayList<>(Arrays.asList(
                new NetworkItem(NetworkKey.PANGLE, extras("appId", "app1")),
                new NetworkItem(NetworkKey.ADMOB, new Bundle()),
                new NetworkItem(NetworkKey.LIFTOFF, extras("appId", "app1"))));
        ArrayList<Placement> units = new ArrayList<>(Arrays.asList(new Placement("scan", Arrays.asList(
                new AdNetworkEntry(NetworkKey.PANGLE, "pangle_interstitial"),
                new AdNetworkEntry(NetworkKey.ADMOB, "admob_interstitial"),
                new AdNetworkEntry(NetworkKey.LIFTOFF, "liftoff_interstitial")))));
        mediation.applyConfig(new MediationConfig(networks, units));
        // Runs any work the config posted to the main looper before the request starts.
        shadowOf(Looper.getMainLooper()).idle();

        // Clearing the log leaves only this request's messages for the network-order check.
        ShadowLog.clear();
        final Result result = new Result();
        new FullScreenAdLoader(activity, "scan", result).loadAd();
        // Waits for an error rather than a load, because no network fills.
        idleUntil(() -> !result.errors.isEmpty());

        assertEquals(0, result.loaded);
        assertEquals(1, result.errors.size());
        assertEquals("[InterstitialAd] Load all AdNetwork but not found Ad.", result.errors.get(0).getMessage());
        List<String> tried = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MediationAd")) {
            if (item.msg.startsWith("[InterstitialAd] Start load ad for network = ")) {
                // The network key is the last space-separated word of each start message.
                tried.add(item.msg.substring(item.msg.lastIndexOf(' ') + 1));
            }
        }
        // Both order and count are checked, so a skipped, repeated or reordered network fails
        // here.
        assertEquals(Arrays.asList("PANGLE", "ADMOB", "LIFTOFF"), tried);
        assertNotNull(mediation.findPlacement("scan"));
    }
}
