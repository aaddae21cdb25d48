/*
 * Insets listener shared by four screens; kind names which activity the host is and which spacer
 * views are sized from the system bars. Each case reads the top inset, and the main and scan cases
 * also read the bottom inset. It then replaces the spacers' layout params so their height equals
 * that inset. The insets are returned as received, so none are consumed here.
 */
package app.callback;

import android.view.View;
import android.view.WindowInsets;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltefen.viruscleaner.activities.MainActivity;
import com.eltefen.viruscleaner.activities.MainIAPActivity;
import com.eltefen.viruscleaner.activities.OfferActivity;
import com.eltefen.viruscleaner.activities.ScanActivity;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final BaseActivity host;
    public final int kind;

    public WindowInsetsApplier(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        switch (kind) {
            case 0: {
                int statusBarHeight = insets.getSystemWindowInsetTop();
                int navBarHeight = insets.getSystemWindowInsetBottom();
                MainActivity activity = (MainActivity) host;
                int flag = MainActivity.NONE;
                // Width is fixed at 1 pixel and the height carries the bar size; a 63 px
                // navigation bar, for example, gives a 1×63 spacer. The first view takes the
                // bottom inset and the second the top.
                activity.firstActionView.setLayoutParams(new LinearLayout.LayoutParams(1, navBarHeight));
                activity.secondActionView.setLayoutParams(new RelativeLayout.LayoutParams(1, statusBarHeight));
                return insets;
            }
            case 1: {
                int statusBarHeight = insets.getSystemWindowInsetTop();
                MainIAPActivity activity = (MainIAPActivity) host;
                int flag = MainIAPActivity.NONE;
                activity.closeButtonView.setLayoutParams(new LinearLayoutCompat.LayoutParams(1, statusBarHeight));
                return insets;
            }
            case 2: {
                int statusBarHeight = insets.getSystemWindowInsetTop();
                OfferActivity activity = (OfferActivity) host;
                int flag = OfferActivity.STABILITY;
                // Unlike the other cases, width -1 (MATCH_PARENT) lets the offer screen's bar span
                // the full width, with its height set to the top inset.
                activity.bottomBar.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, statusBarHeight));
                return insets;
            }
            default: {
                int statusBarHeight = insets.getSystemWindowInsetTop();
                int navBarHeight = insets.getSystemWindowInsetBottom();
                ScanActivity activity = (ScanActivity) host;
                int flag = ScanActivity.ZERO;
                // As in the main-screen case, the header spacer takes the bottom inset and the
                // detail spacer the top one.
                activity.headerLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(1, navBarHeight));
                activity.detailLayout.setLayoutParams(new RelativeLayout.LayoutParams(1, statusBarHeight));
                return insets;
            }
        }
    }
}
