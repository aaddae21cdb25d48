package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.AntivirusManager;

import app.billing2.BillingManager;

import com.eltefen.viruscleaner.R;
import com.eltefen.viruscleaner.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 15: the survey after auto-renew was turned off opens on the home screen and sends its
 * reasons and text.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogFragmentTest {

    @org.junit.Before
    public void startProcess() {
        com.eltefen.viruscleaner.AppProcess.start();
    }

    @org.junit.After
    public void endProcess() {
        com.eltefen.viruscleaner.AppProcess.end();
    }

    @After
    public void forgetProcess() {
        AntivirusManager.instance = null;
        BillingManager.appInstance = null;
    }

    @Test
    public void surveySendsTheTickedReasonAndText() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putInt("show_dialog_when_turn_off_auto_renew", 1).commit();

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FeedbackDialogFragment survey = (FeedbackDialogFragment) home.getSupportFragmentManager().findFragmentByTag("DialogSurvey");
        View root = survey.getView();
        RecyclerView reasons = root.findViewById(R.id.list_reason);
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        reasons.layout(0, 0, 1080, 2000);
        reasons.getChildAt(0).findViewById(R.id.selectable_container).performClick();
        ((EditText) root.findViewById(R.id.edittext_input)).setText("too slow");
        root.findViewById(R.id.btn_action_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(home.getString(R.string.sub_feedback_1)));
        assertTrue(text.endsWith("too slow"));
        assertEquals(-1, prefs.getInt("show_dialog_when_turn_off_auto_renew", 0));
        assertTrue(survey.isRemoving() || survey.getDialog() == null || !survey.getDialog().isShowing());
    }
}
