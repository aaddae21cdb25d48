/*
 * Collapses the scan result header as the list scrolls. Each scroll event estimates the distance
 * scrolled from the first visible child and turns it into a fraction of itemOffset, capped at 1.
 * That fraction then interpolates three size pairs held by the activity from index 0 (start) to
 * index 1 (end). The results set emptyView's Y position, headerText's text size and countText's
 * text size.
 */
package app.callback;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.viruscleaner.activities.ScanResultActivity;

public final class ScanScrollListener extends RecyclerView.OnScrollListener {
    public final ScanResultActivity activity;
    public final LinearLayoutManager layoutManager;

    public ScanScrollListener(ScanResultActivity scanResultActivity, LinearLayoutManager linearLayoutManager) {
        super();
        this.activity = scanResultActivity;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        float f;
        super.onScrolled(recyclerView, i, i2);
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager != null) {
            View childAt = recyclerView.getChildAt(0);
            if (childAt != null) {
                // The estimate assumes every row has the first child's height, e.g. first visible
                // position 3, height 100 px and top -40 give 3*100 + 40 = 340 px; no child gives
                // 0.
                i = (-childAt.getTop()) + (linearLayoutManager.findFirstVisibleItemPosition() * childAt.getHeight());
            } else {
                i = 0;
            }
            ScanResultActivity scanResultActivity = this.activity;
            int i3 = scanResultActivity.itemOffset;
            // Fraction of the collapse range scrolled so far, capped at 1
            if (i > i3) {
                f = 1.0f;
            } else {
                // E.g. 340 px against itemOffset 680 gives 0.5.
                f = ((float) i) / ((float) i3);
            }
            int[] iArr = scanResultActivity.iconSizes;
            // E.g. sizes {200, 100} at fraction 0.5 give 200 - 50 = 150, truncated to int.
            int y = iArr[0] - ((int) (((float) (iArr[0] - iArr[1])) * f));
            iArr = scanResultActivity.badgeSizes;
            i = iArr[0] - ((int) (((float) (iArr[0] - iArr[1])) * f));
            iArr = scanResultActivity.marginSizes;
            i2 = iArr[0] - ((int) (((float) (iArr[0] - iArr[1])) * f));
            scanResultActivity.emptyView.setY((float) y);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so sizes are raw pixels; headerText takes its
            // size from badgeSizes and countText from marginSizes.
            scanResultActivity.headerText.setTextSize(0, (float) i);
            scanResultActivity.countText.setTextSize(0, (float) i2);
        }
    }
}
