/*
 * Back-press handler, enabled as soon as it is created, that keeps the user on ScanActivity and
 * shows a confirmation dialog tagged "DialogConfirmStopScanning". Each press creates a new dialog
 * fragment and stores it on the activity, replacing the previous reference.
 */
package app.callback;

import androidx.activity.OnBackPressedCallback;

import com.eltefen.viruscleaner.activities.ScanActivity;
import ui.dialog.ConfirmationDialogFragment;

public final class ScanBackPressCallback extends OnBackPressedCallback {
    public final ScanActivity activity;

    public ScanBackPressCallback(ScanActivity scanActivity) {
        super(true);
        this.activity = scanActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        int i = ScanActivity.ZERO;
        ScanActivity scanActivity = this.activity;
        scanActivity.getClass();
        scanActivity.fragment = new ConfirmationDialogFragment();
        scanActivity.fragment.show(scanActivity.getSupportFragmentManager(), "DialogConfirmStopScanning");
    }
}
