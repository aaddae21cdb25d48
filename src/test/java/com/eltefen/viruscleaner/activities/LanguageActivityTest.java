/*
 * Checks that the language picker stores the chosen language and where it sends the user next.
 * pick() builds LanguageActivity from a given intent, lays out its list, and clicks a row and then
 * the done button. It then pumps the main looper until the screen finishes. offline() runs before
 * each test and clears the active network. The first test chains three screens over one
 * preferences file, so each screen sees the previous choice. The second goes from the splash
 * through the policy dialog and the picker to home, and checks that the choice translates the home
 * screen's text.
 */
package com.eltefen.viruscleaner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.viruscleaner.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 2: a picked language is stored under "language" and the next screens carry it.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    private Context app;

    @Before
    public void offline() {
        this.app = RuntimeEnvironment.getApplication();
        // A null active network makes connectivity checks report offline in every test.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * The package-named preferences file where the assertions expect the "language" and
     * "is_setup_language" keys.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    private LanguageActivity pick(Intent intent, int row) {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_language);
        // Measuring and laying out at 1080x4000 makes the RecyclerView create its rows, so
        // getChildAt(row) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // row is a child index among the laid-out rows; in the tests below index 1 stores vi and
        // index 6 stores fr.
        list.getChildAt(row).performClick();
        screen.findViewById(R.id.id_ln_done).performClick();
        // The screen goes on once the interstitial step is over (no ad here); that step may
        // answer from a worker thread.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            // Each pass advances the main clock by 100 ms and sleeps 10 ms of real time so a
            // worker thread can answer. The loop stops once the screen finishes and gives up after
            // 100 passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
        }
        return screen;
    }

    @Test
    public void pickedLanguagesAreStoredAndApplied() {
        // The splash extra marks the first-run pick, which goes on to MainActivity and sets
        // is_setup_language.
        Intent fromSplash = new Intent(app, LanguageActivity.class).putExtra("startLanguageFromSplashScreen", true);
        LanguageActivity first = pick(fromSplash, 1);
        assertEquals("vi", prefs().getString("language", null));
        assertTrue(prefs().getBoolean("is_setup_language", false));
        assertTrue(first.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        LanguageActivity second = pick(new Intent(app, LanguageActivity.class), 6);
        // The second screen was created while vi was stored, so its own configuration is still vi
        // after fr is saved.
        assertEquals("vi", second.getResources().getConfiguration().locale.getLanguage());
        assertEquals("fr", prefs().getString("language", null));
        Intent home = shadowOf(second).getNextStartedActivity();
        // Opened without the splash extra, the picker hands on an intent whose intentData is 1004.
        assertEquals(1004, home.getIntExtra("intentData", -1));

        // A screen built after the fr pick starts with fr already applied.
        LanguageActivity third = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals("fr", third.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void pickedLanguageTranslatesTheNextScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the splash's delayed work by 3 s before its policy link is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        splash.findViewById(R.id.policy_link).performClick();
        // The policy dialog is added by a fragment transaction, which must run on the looper
        // before findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("DialogPolicyNotice"))
                .getView().findViewById(R.id.confirm_button).performClick();
        // The picker is started from the intent the confirm click produced, so it carries the
        // splash's extras. Row 3 is the language checked below.
        LanguageActivity language = pick(shadowOf(splash).getNextStartedActivity(), 3);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(language).getNextStartedActivity()).setup().get();
        // The home screen built from the picker's next intent must show its status title in
        // Spanish.
        assertEquals("Análisis necesario", ((TextView) home.findViewById(R.id.statusTitleText)).getText().toString());
    }

    @Test
    public void leavingWithoutPickingStoresNothing() {
        // Backing out without a row or done click must leave both keys absent, not stored with
        // defaults.
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertFalse(prefs().contains("language"));
        assertFalse(prefs().contains("is_setup_language"));
    }
}
