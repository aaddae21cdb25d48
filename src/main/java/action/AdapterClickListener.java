package action;

import android.app.Activity;
import android.view.View;

import com.eltefen.viruscleaner.activities.OfferActivity;
import com.eltefen.viruscleaner.function.result.ScanResultAdapter;

/** Clicks in the result list, by kind: 4 is the remove-ads row, which opens the offer. */
public final class AdapterClickListener implements View.OnClickListener {
    public final ScanResultAdapter adapter;
    public final int kind;

    public AdapterClickListener(ScanResultAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = (Activity) this.adapter.context;
        OfferActivity.launch(activity, activity.getClass().getName(), false, -1, null);
    }
}
