/*
 * Runnable with two jobs for ScanActivity. Type 0 prepares the shared AntivirusManager and starts
 * a new scan whose events go to a MultiTargetAdapter bound to the activity. Any other type marks
 * an ad as pending, sets RESULT_OK and shows an interstitial whose completion hands off to
 * ScanCompletionCallback type 1.
 */
package app.callback;

import app.ads.core.MultiTargetAdapter;
import helpers.AdHelper;
import com.eltefen.viruscleaner.activities.ScanActivity;
import antivirus.AntivirusManager;
import scanner.ScanListener;

public final class ScanStartRunnable implements Runnable {
    public final int type;
    public final ScanActivity activity;

    public ScanStartRunnable(ScanActivity scanActivity, int i) {
        this.type = i;
        this.activity = scanActivity;
    }

    @Override
    public final void run() {
        int i = this.type;
        ScanActivity scanActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ScanActivity.ZERO;
                scanActivity.getClass();
                // The 5000 ms timeout is set on the singleton, so it applies to this scan and
                // stays set for any later use of the manager.
                AntivirusManager.getInstance().timeout = 5000L;
                AntivirusManager manager = AntivirusManager.getInstance();
                ScanListener scanListener = new ScanListener();
                MultiTargetAdapter multiTargetAdapter = new MultiTargetAdapter(scanActivity);
                // Stop a scan that is still attached before starting a new one
                if (manager.callback != null) {
                    manager.stop();
                }
                // Order matters: stop any scan still attached, clear old results, attach the new
                // listener and callback, and only then start, so this scan's events reach the new
                // adapter.
                manager.results.clear();
                manager.listener = scanListener;
                manager.callback = multiTargetAdapter;
                manager.start();
                return;
            default:
                // Result is set before the ad, so the activity reports RESULT_OK even if it closes
                // while the ad is showing.
                scanActivity.adPending = true;
                scanActivity.setResult(-1);
                AdHelper.showInterstitial(scanActivity, "YOUR_SCAN_INTERSTITIAL_AD_UNIT_ID", new ScanCompletionCallback(scanActivity, 1));
                return;
        }
    }
}
