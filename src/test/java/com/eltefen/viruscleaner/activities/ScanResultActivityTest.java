/*
 * Drives the scan result screen through a real scan. ScanActivityTest installs packages and runs
 * the scan, and the intent that comes back starts ScanResultActivity. clickRow lays out the result
 * list and presses a button in the row whose subtitle shows a given package. returnFromUninstall
 * answers the request that press started, and first deletes the package from the shadow package
 * manager when the removal is meant to succeed. After each step the tests read virusList and
 * countText to follow how many threats remain.
 */
package com.eltefen.viruscleaner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The results of a scan with two infected apps: each is uninstalled through the system dialog,
 * a cancelled uninstall keeps the row, and removing the last one opens the safety screen; an
 * ignored app leaves the count.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanResultActivityTest {

    /**
     * JUnit only accepts public fields as rules, and the AppProcess rule wraps every test in this
     * class.
     */
    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    /** Clicks the button of the row that shows the package. */
    static void clickRow(ScanResultActivity activity, String packageName, int buttonId) throws InterruptedException {
        // The list's pending update has to be applied before its children are read, or a row that
        // has just changed would be missing or stale.
        settle();
        // Views are not drawn in the test, so the list is measured and laid out by hand at a fixed
        // 1080 by 4000 size; without this pass it has no child rows to search.
        activity.resultList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        activity.resultList.layout(0, 0, 1080, 4000);
        // Only rows that were laid out are children, and the tall 4000 px area leaves room for
        // every row of a short list.
        for (int i = 0; i < activity.resultList.getChildCount(); i++) {
            View row = activity.resultList.getChildAt(i);
            TextView packageText = row.findViewById(com.eltefen.viruscleaner.R.id.subtitleView);
            // Rows without a subtitle view are skipped, and contentEquals compares the
            // CharSequence text directly, without converting it to a String first.
            if (packageText != null && packageName.contentEquals(packageText.getText())) {
                row.findViewById(buttonId).performClick();
                return;
            }
        }
        // An absent row fails at once instead of passing as a click that changed nothing.
        throw new AssertionError("no row for " + packageName);
    }

    /** Lets the list's background diff finish and its result reach the main thread. */
    static void settle() throws InterruptedException {
        // Five rounds of a 30 ms sleep followed by draining the main looper give background work
        // about 150 ms to post its result. A single idle could run before that result is queued.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Checks that the next activity started for a result is an uninstall of packageName. It then
     * answers with RESULT_OK after really deleting the package, or with RESULT_CANCELED and the
     * package left installed, so the result code and the installed packages agree.
     */
    static void returnFromUninstall(ScanResultActivity activity, String packageName, boolean removed) {
        ShadowActivity.IntentForResult uninstall = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.intent.action.UNINSTALL_PACKAGE", uninstall.intent.getAction());
        assertEquals("package:" + packageName, uninstall.intent.getDataString());
        if (removed) {
            // The package is removed before the result is delivered, so it is already gone when
            // the activity handles RESULT_OK.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage(packageName);
        }
        shadowOf(activity).receiveResult(uninstall.intent, removed ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        // Runs the activity's handling of the result, and anything it posts, before the caller
        // makes its assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void uninstallingTheInfectedAppsEmptiesTheList() throws Exception {
        // Only the first two packages are expected to be flagged, as the count of 2 asserted below
        // confirms; the notes app carries plain content.
        ScanActivityTest.install("com.example.flashlight", "Flashlight", ScanActivityTest.EICAR);
        ScanActivityTest.install("com.example.cleaner", "Cleaner", "SCAN-TEST-SAMPLE-TWO");
        ScanActivityTest.install("com.example.notes", "Notes", "plain notes app");
        // runScan returns the intent the scan screen starts at its end, and that intent is passed
        // straight to the result activity.
        Intent results = ScanActivityTest.runScan(Robolectric.buildActivity(ScanActivity.class).setup().get());
        assertNotNull(results);
        ScanResultActivity activity = Robolectric.buildActivity(ScanResultActivity.class, results).setup().get();
        assertEquals(2, activity.virusList.size());

        clickRow(activity, "com.example.flashlight", 2131362735);
        // A successful removal takes the list from 2 to 1, and the count text is rebuilt from the
        // same format string with 1.
        returnFromUninstall(activity, "com.example.flashlight", true);
        assertEquals(1, activity.virusList.size());
        assertEquals(activity.getString(2131952080, 1), activity.countText.getText().toString());

        clickRow(activity, "com.example.cleaner", 2131362735);
        // A cancelled uninstall leaves the cleaner row in place, so the size stays at 1.
        returnFromUninstall(activity, "com.example.cleaner", false);
        assertEquals(1, activity.virusList.size());

        // The row can still be used after a cancel: a second press starts a new uninstall request.
        clickRow(activity, "com.example.cleaner", 2131362735);
        returnFromUninstall(activity, "com.example.cleaner", true);
        assertEquals(0, activity.virusList.size());
        // Removing the last entry starts SafetyActivity and finishes the result screen.
        assertEquals(SafetyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ignoringOneOfTwoInfectedAppsCountsOneThreat() throws Exception {
        ScanActivityTest.install("com.example.flashlight", "Flashlight", ScanActivityTest.EICAR);
        ScanActivityTest.install("com.example.cleaner", "Cleaner", "SCAN-TEST-SAMPLE-TWO");
        Intent results = ScanActivityTest.runScan(Robolectric.buildActivity(ScanActivity.class).setup().get());
        ScanResultActivity activity = Robolectric.buildActivity(ScanResultActivity.class, results).setup().get();
        // Both flagged apps are counted before anything is pressed.
        assertEquals(activity.getString(2131952080, 2), activity.countText.getText().toString());

        // This press uses another button id and starts no uninstall; settle is enough to let the
        // list's background update reach the count text, which drops from 2 to 1.
        clickRow(activity, "com.example.flashlight", 2131362731);
        settle();
        assertEquals(activity.getString(2131952080, 1), activity.countText.getText().toString());
    }
}
