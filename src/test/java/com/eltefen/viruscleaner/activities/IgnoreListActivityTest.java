/*
 * Follows apps from the scan results into the ignore list and back off it. The test installs two
 * apps, runs a scan, and clicks the same control in each app's row on the results screen. It then
 * opens IgnoreListActivity with open() and removes rows by label with takeOff(). Reopening the
 * screen after each removal shows that the change was stored, not only dropped from the adapter.
 * Both helpers call ScanResultActivityTest.settle() so background work is done before asserting.
 */
package com.eltefen.viruscleaner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import scan.AppScanRecord;

/**
 * Apps ignored on the results screen are listed on the ignore list; one taken off stays off, and
 * an empty list shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class IgnoreListActivityTest {

    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    /**
     * Builds the screen and waits for its list to load from storage.
     */
    static IgnoreListActivity open() throws InterruptedException {
        IgnoreListActivity activity = Robolectric.buildActivity(IgnoreListActivity.class).setup().get();
        // Polls up to 10 times, 30 ms apart, draining the main looper each pass. It stops as soon
        // as items fill. On an empty list it falls through after about 300 ms, which the
        // empty-list checks rely on.
        for (int i = 0; i < 10 && activity.adapter.items.isEmpty(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ScanResultActivityTest.settle();
        return activity;
    }

    /**
     * Lays the list out at 1080x4000 so RecyclerView binds its rows as children. It then clicks
     * the remove button of the row whose titleView text equals label.
     */
    static void takeOff(IgnoreListActivity activity, String label) throws InterruptedException {
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 1080, 4000);
        for (int i = 0; i < activity.recyclerView.getChildCount(); i++) {
            View row = activity.recyclerView.getChildAt(i);
            TextView name = row.findViewById(com.eltefen.viruscleaner.R.id.titleView);
            // contentEquals compares against the CharSequence without first turning it into a
            // String.
            if (name != null && label.contentEquals(name.getText())) {
                row.findViewById(com.eltefen.viruscleaner.R.id.ignore_remove_button).performClick();
                // The sleep and settle give the removal time to finish before the caller counts
                // items.
                Thread.sleep(100);
                ScanResultActivityTest.settle();
                return;
            }
        }
        // Only rows laid out above are searched; a label with no such row fails the test.
        throw new AssertionError("no row for " + label);
    }

    @Test
    public void ignoredAppsAreListedUntilTakenOff() throws Exception {
        ScanActivityTest.install("com.example.flashlight", "Flashlight", ScanActivityTest.EICAR);
        ScanActivityTest.install("com.example.cleaner", "Cleaner", "SCAN-TEST-SAMPLE-TWO");
        Intent results = ScanActivityTest.runScan(Robolectric.buildActivity(ScanActivity.class).setup().get());
        assertNotNull(results);
        ScanResultActivity resultScreen = Robolectric.buildActivity(ScanResultActivity.class, results).setup().get();
        // Clicks the same view id inside each app's row on the results screen, once per package.
        ScanResultActivityTest.clickRow(resultScreen, "com.example.flashlight", 2131362731);
        ScanResultActivityTest.clickRow(resultScreen, "com.example.cleaner", 2131362731);
        // Gives the two ignores time to be written before the ignore list reads them.
        Thread.sleep(200);

        IgnoreListActivity list = open();
        assertEquals(2, list.adapter.items.size());

        takeOff(list, "Flashlight");
        assertEquals(1, list.adapter.items.size());
        // A fresh screen reloads from storage, so a count of 1 here proves the removal was stored.
        list = open();
        assertEquals(1, list.adapter.items.size());
        assertEquals("com.example.cleaner", ((AppScanRecord) list.adapter.items.get(0)).packageName);

        takeOff(list, "Cleaner");
        assertEquals(0, list.adapter.items.size());
        // With the list empty, the empty-state container's height is a third of the screen height;
        // for example 640 px on a 1920 px tall display.
        assertEquals(list.getResources().getDisplayMetrics().heightPixels / 3, list.emptyContainer.getLayoutParams().height);
        assertEquals(0, open().adapter.items.size());
    }
}
