package com.eltefen.viruscleaner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltefen.viruscleaner.AppProcess;
import com.eltefen.viruscleaner.R;
import com.garterix.ads.mediation.adapter.ui.MediaView;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import ui.dialog.UpgradeDialog;

/**
 * Job 11, native ads: with every other network answering no fill, the in-house native ad from the
 * server stand-in fills the home screen's slot and its exit dialog, and the slots of a list.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdSlotsTest {

    @org.junit.Rule
    public final AppProcess process = new AppProcess();

    /** The title of the native ad bound under parent (empty in a list slot's cover), or null while there is none. */
    static String title(View parent) {
        TextView title = parent.findViewById(R.id.native_ad_title);
        return title == null ? null : title.getText().toString();
    }

    @Test
    public void homeAndItsExitDialogShowTheInHouseNativeAd() throws Exception {
        AppProcess.startInHouseServer(Paths.get("stubs/inhouseserver/ads.json"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View slot = home.findViewById(R.id.nativeContainer);
        AppProcess.runUntil(() -> "Photo Editor".equals(title(slot)));
        assertEquals("Photo Editor", title(slot));

        home.onBackPressed();
        UpgradeDialog exit = (UpgradeDialog) ShadowDialog.getLatestDialog();
        AppProcess.runUntil(() -> "Photo Editor".equals(title(exit.frameLayout)));
        assertEquals("Photo Editor", title(exit.frameLayout));
        assertTrue(((MediaView) exit.frameLayout.findViewById(R.id.native_ad_icon)).getChildAt(0) instanceof ImageView);
        // Mintegral's ids reach its stand-in, which answers no fill.
        assertTrue(ShadowLog.getLogsForTag("MediationAd").stream().anyMatch(log -> log.msg.equals("[NativeAd] Load Ad Fail [MintegralNativeAd] no fill")));
    }

    @Test
    public void theResultsListLaysTheLoadedAdIntoItsSlot() throws Exception {
        ScanActivityTest.install("com.example.flashlight", "Flashlight", ScanActivityTest.EICAR);
        Intent results = ScanActivityTest.runScan(Robolectric.buildActivity(ScanActivity.class).setup().get());
        // Up after the scan, so that the scan's own interstitial doesn't come first.
        AppProcess.startInHouseServer(Paths.get("stubs/inhouseserver/ads.json"));
        ScanResultActivity screen = Robolectric.buildActivity(ScanResultActivity.class, results).setup().get();
        ViewGroup list = screen.resultList;
        AppProcess.runUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return "Photo Editor".equals(title(list));
        });
        assertEquals("Photo Editor", title(list));
        assertEquals(View.GONE, list.findViewById(R.id.unlock_button_layout).getVisibility());
    }
}
