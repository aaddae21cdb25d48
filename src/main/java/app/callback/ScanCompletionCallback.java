/*
 * Completion handler for ScanActivity, chosen by type. Type 0 finishes with RESULT_OK (-1). Any
 * other type opens the next screen: ScanResultActivity with pendingItems as a parcelable list
 * under "VIRUSS_LIST" when there are entries, otherwise SafetyActivity. ScanStartRunnable passes
 * type 1 as the follow-up to its interstitial.
 */
package app.callback;

import android.content.Intent;

import com.eltefen.viruscleaner.activities.SafetyActivity;
import com.eltefen.viruscleaner.activities.ScanActivity;
import com.eltefen.viruscleaner.activities.ScanResultActivity;
import util.CompletionListener;

import java.util.ArrayList;

public final class ScanCompletionCallback implements CompletionListener {
    public final int type;
    public final ScanActivity activity;

    public ScanCompletionCallback(ScanActivity scanActivity, int i) {
        this.type = i;
        this.activity = scanActivity;
    }

    @Override
    public final void onComplete() {
        int i = this.type;
        ScanActivity scanActivity = this.activity;
        Object obj;
        switch (i) {
            case 0:
                int i2 = ScanActivity.ZERO;
                scanActivity.setResult(-1);
                scanActivity.finish();
                return;
            default:
                ArrayList arrayList = scanActivity.pendingItems;
                // A null list and an empty list both lead to SafetyActivity.
                if (arrayList == null || arrayList.size() <= 0) {
                    int i3 = SafetyActivity.ZERO;
                    scanActivity.startActivity(new Intent(scanActivity, SafetyActivity.class));
                    scanActivity.finish();
                } else {
                    obj = scanActivity.pendingItems;
                    Intent intent = new Intent(scanActivity, ScanResultActivity.class);
                    // Any reader of this list must use this exact key.
                    intent.putParcelableArrayListExtra("VIRUSS_LIST", (ArrayList) obj);
                    scanActivity.startActivity(intent);
                    scanActivity.overridePendingTransition(17432576, 17432577);
                    // Finishing after startActivity removes ScanActivity from the back stack in
                    // both routes.
                    scanActivity.finish();
                }
                return;
        }
    }
}
