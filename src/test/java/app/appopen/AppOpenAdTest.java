/*
 * Drives two activity starts. The first lets the app-open manager load its ad from the in-house
 * server started before each test. After that activity stops, a second start shows the loading
 * dialog, and after 1500 ms of looper time the dialog is closed and the in-house ad activity has
 * been started.
 */
package app.appopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import com.eltefen.viruscleaner.AppProcess;
import com.garterix.inhouse.activity.InHouseAdActivity;

/**
 * The app-open ad: the app's first screen to start asks the app-open unit's networks in turn (only the in-house
 * server fills); on the next return to the app the loading dialog shows, the ad opens and the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Rule
    public final AppProcess process = new AppProcess();

    @Before
    public void startServer() throws Exception {
        // Started before any activity, so the first screen's ad request is answered from this data
        // file.
        AppProcess.startInHouseServer(Paths.get("stubs/inhouseserver/ads.json"));
    }

    @Test
    public void returnToTheAppShowsTheLoadedAppOpenAdBehindTheLoadingDialog() throws Exception {
        AppOpenAdManager manager = AppOpenAdManager.instance;
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        // Polls for about 5 s at most; if no ad arrives, the assertion after it reports that.
        AppProcess.runUntil(manager::isAdAvailable);
        assertTrue("the in-house app-open ad loaded", manager.isAdAvailable());
        // Stopping the only started activity sends the app to the background, so the next start
        // counts as a return.
        first.pause().stop();

        Activity back = Robolectric.buildActivity(Activity.class).setup().get();
        // A single idle is enough for the loading dialog to be showing.
        ShadowLooper.idleMainLooper();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        assertTrue(loading.isShowing());

        // Advancing the looper's clock by 1500 ms is enough for the dialog to close and for the ad
        // activity to be started.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(loading.isShowing());
        Intent shown = shadowOf(back).getNextStartedActivity();
        assertNotNull(shown);
        assertEquals(InHouseAdActivity.class.getName(), shown.getComponent().getClassName());
    }
}
