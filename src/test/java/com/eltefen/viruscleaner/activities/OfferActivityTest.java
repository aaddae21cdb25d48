/*
 * Checks where the offer screen goes when it is left. open() builds OfferActivity with the calling
 * class's name in the startFromSplashScreen extra, so one extra covers both the splash and any
 * other caller. Coming from the splash, a click starts MainActivity, finishes the screen and sets
 * a first-open flag. Coming from the scan screen, back only finishes it and starts nothing.
 */
package com.eltefen.viruscleaner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.eltefen.viruscleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 9: the offer screen leaves as launch and onBackPressed say: from the splash into home, from
 * elsewhere back to its caller.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferActivityTest {

    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    /**
     * caller is a raw Class, and only its name is used.
     */
    private static ActivityController<OfferActivity> open(Class caller) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfferActivity.class)
                .putExtra("startFromSplashScreen", caller.getName());
        ActivityController<OfferActivity> controller = Robolectric.buildActivity(OfferActivity.class, intent).setup();
        // Runs work the screen posted during setup before a test clicks anything.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void fromTheSplashItGoesHomeAndIsNotShownAgain() {
        ActivityController<OfferActivity> controller = open(SplashActivity.class);
        OfferActivity offer = controller.get();
        offer.findViewById(R.id.id_0a03d1).performClick();
        Intent next = shadowOf(offer).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(offer.isFinishing());
        // The flag is read after destroy(), so it may be written as late as the destroy step.
        controller.destroy();
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getBoolean("is_first_open_offer_screen", false));
    }

    @Test
    public void fromTheScanScreenBackReturnsThere() {
        OfferActivity offer = open(ScanActivity.class).get();
        offer.onBackPressed();
        assertTrue(offer.isFinishing());
        // No started intent means the screen returns to its caller just by finishing.
        assertNull(shadowOf(offer).getNextStartedActivity());
    }
}
