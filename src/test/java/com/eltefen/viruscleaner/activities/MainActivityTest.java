/*
 * Takes the home screen, offline, through its drawer, its scan button and its exit dialog in one
 * test. Each click is followed at once by reading the intent it started from the shadow activity,
 * because getNextStartedActivity removes one intent per call. Back is pressed twice. The first
 * time, the close button dismisses the dialog and the activity keeps running. The second time, the
 * other button finishes the activity.
 */
package com.eltefen.viruscleaner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.model.SafetyLevel;

import com.eltefen.viruscleaner.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 3: the home screen's drawer, scan button and exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    @Test
    public void drawerScanAndExitDialog() {
        Context app = RuntimeEnvironment.getApplication();
        // Offline, so the exit dialog later shows the no-internet question.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of main-loop time runs startup work that was posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        home.findViewById(R.id.drawerBtn).performClick();
        // Nothing is drawn here, so the drawer's slide is stepped by hand.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // computeScroll advances the drawer's settle by one step; 60 steps of 20 ms cover 1.2
            // s of clock.
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Each drawer button's intent is read right after its click, so every check sees only that
        // click's intent.
        home.findViewById(R.id.ignoreListBtn).performClick();
        assertEquals(IgnoreListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.languageSetupBtn).performClick();
        assertEquals(LanguageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.rateBtn).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate intent is a VIEW whose URI ends with id= plus this package name.
        assertTrue(rate.getDataString().endsWith("id=" + app.getPackageName()));

        home.findViewById(R.id.scanButton).performClick();
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // The scan intent must carry an extra under SafetyLevel.TAG; its value is not checked.
        assertTrue(scan.hasExtra(SafetyLevel.TAG));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Closed at once (animate false), so no slide is left to step before the back press.
        drawer.closeDrawer(GravityCompat.START, false);
        home.onBackPressed();
        // getLatestDialog returns the most recent dialog shown anywhere, here the one the back
        // press opened.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(home.getString(R.string.exit_app_question_no_internet), ((TextView) exit.findViewById(R.id.title)).getText().toString());
        // btn_action_close only dismisses the dialog; btn_action_upgrade, used after the second
        // back press, finishes the activity.
        exit.findViewById(R.id.btn_action_close).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_action_upgrade).performClick();
        assertTrue(home.isFinishing());
    }
}
