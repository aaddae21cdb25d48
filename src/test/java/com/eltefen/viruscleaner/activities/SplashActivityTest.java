/*
 * Starts SplashActivity under Robolectric, with the consent flags in the app's SharedPreferences
 * either unset or set in advance. On a first start the policy link and legal text are shown and
 * nothing is launched until the policy dialog's confirm button is pressed; that stores
 * agree_policy and opens LanguageActivity. On a later start, with consent and language already
 * recorded and no network, the consent views are hidden and the end of the logo animation leads to
 * MainActivity. A last test checks that a second call to the application's onCreate throws.
 */
package com.eltefen.viruscleaner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import app.callback.SplashAnimationListener;

import com.eltefen.viruscleaner.BaseApplication;
import com.eltefen.viruscleaner.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1: the app starts from the manifest, asks for consent once, then routes to language or home.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Every test in this class runs inside the AppProcess rule.
     */
    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    /**
     * The preferences file is named after the package and opened in private mode, so the tests
     * read and write the same store the app uses.
     */
    private static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    @Test
    public void firstStartAsksConsentThenOpensLanguage() {
        // Confirms that the application class named in the manifest is the one that was created.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper clock forward three seconds so timed splash work runs; without
        // consent it must still start nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View link = splash.findViewById(R.id.policy_link);
        assertEquals(View.VISIBLE, link.getVisibility());
        assertTrue(((TextView) splash.findViewById(R.id.legal_text)).getText().length() > 0);
        // nothing goes on before the consent
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        link.performClick();
        // Lets the dialog's fragment transaction commit, so findFragmentByTag can find it and its
        // view exists.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment notice = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("DialogPolicyNotice");
        assertNotNull(notice);
        notice.getView().findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirming the dialog both stores the flag and moves on at once.
        assertTrue(prefs().getBoolean("agree_policy", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // The extra tells LanguageActivity that it was opened from the splash screen.
        assertTrue(next.getBooleanExtra("startLanguageFromSplashScreen", false));
    }

    @Test
    public void laterStartOfflineGoesHomeWithoutConsentText() {
        // commit() writes synchronously, so both flags are stored before the activity is created
        // and reads them.
        prefs().edit().putBoolean("agree_policy", true).putBoolean("is_setup_language", true).commit();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash follows its offline path.
        shadowOf(cm).setActiveNetworkInfo(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Visibility is checked right after setup, before any delayed work runs.
        assertEquals(View.GONE, splash.findViewById(R.id.policy_link).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.legal_text).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Views are not drawn here, so the end of the entry animation is told by hand; a second
        // end changes nothing.
        View logo = splash.findViewById(R.id.logo_image);
        new SplashAnimationListener(splash).onAnimationEnd(logo.getAnimation());

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The application was already created when the test started, so calling onCreate again is
     * expected to throw IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException.class)
    public void secondApplicationCreateIsRefused() {
        RuntimeEnvironment.getApplication().onCreate();
    }
}
