/*
 * Follows a clean scan to the safety screen. One app whose content the server does not know is
 * installed, so the scan hands on to SafetyActivity. The test lets the screen's animations run for
 * 5 s and clicks two views by numeric id. It then builds a second SafetyActivity to check that the
 * update and check sections are hidden once the store was opened, and finishes it with a third
 * click.
 */
package com.eltefen.viruscleaner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A clean scan ends on the safety screen: its animations end with the check section shown, a check
 * asks to open the security settings, and once the store was opened from this version the update
 * and check sections stay hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class SafetyActivityTest {

    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    @Test
    public void cleanScanShowsTheSafeScreen() throws Exception {
        ScanActivityTest.install("com.example.notes", "Notes", "plain notes app");
        Intent next = ScanActivityTest.runScan(Robolectric.buildActivity(ScanActivity.class).setup().get());
        assertNotNull(next);
        assertEquals(SafetyActivity.class.getName(), next.getComponent().getClassName());

        SafetyActivity safety = Robolectric.buildActivity(SafetyActivity.class, next).setup().get();
        // Five seconds of main-loop time play the animations out; checkLayout must be visible once
        // they end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, safety.checkLayout.getVisibility());

        // This click must show an AlertDialog; its content is not checked.
        safety.findViewById(2131362658).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

        safety.findViewById(2131362672).performClick();
        // The store intent is a VIEW whose URI ends with id= plus the package name.
        Intent store = shadowOf(safety).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + safety.getPackageName()));

        // A new instance, built without the scan's intent, reads what the store click left behind.
        SafetyActivity again = Robolectric.buildActivity(SafetyActivity.class).setup().get();
        assertEquals(View.GONE, again.updateLayout.getVisibility());
        assertEquals(View.GONE, again.checkLayout.getVisibility());

        // This click must finish the screen.
        again.findViewById(2131362701).performClick();
        assertTrue(again.isFinishing());
    }
}
