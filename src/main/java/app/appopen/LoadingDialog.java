/*
 * Shows a full-screen dialog with a spinner and a "Showing Ad" label, coloured to match night
 * mode, which a touch outside does not close. Creating the view posts a DialogTask that runs the
 * supplied onShown callback 500 ms later and dismisses the dialog 700 ms after that, so the dialog
 * stays up about 1.2 s on the main looper.
 */
package app.appopen;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.applovin.exoplayer2.b.d0_2;

public final class LoadingDialog extends Dialog {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable onShown;
    public final boolean isDarkTheme;

    public LoadingDialog(Activity activity, d0_2 onShown) {
        super(activity);
        this.onShown = onShown;
        // Masks Configuration.uiMode with 48 (0x30, the night-mode bits) and compares the result
        // with 32 (0x20, night on), so both the undefined and the off states count as light.
        this.isDarkTheme = (activity.getResources().getConfiguration().uiMode & 48) == 32;
    }

    @Override 
    public final void dismiss() {
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override 
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window w = getWindow();
        if (w != null) {
            // -1 by -1 is MATCH_PARENT both ways. The colour -16777216 is 0xFF000000 (opaque
            // black) and -1 is opaque white, chosen by isDarkTheme.
            w.setLayout(-1, -1);
            w.setBackgroundDrawable(new ColorDrawable(this.isDarkTheme ? -16777216 : -1));
        }
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(1);
        layout.setGravity(17);
        layout.setBackgroundColor(this.isDarkTheme ? -16777216 : -1);
        ProgressBar pb = new ProgressBar(getContext());
        pb.setIndeterminate(true);
        layout.addView(pb);
        TextView tv = new TextView(getContext());
        tv.setTextColor(this.isDarkTheme ? -1 : -16777216);
        tv.setTextSize(2, 20.0f);
        tv.setText("Showing Ad");
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
        textParams.topMargin = (int) (16.0f * getContext().getResources().getDisplayMetrics().density);
        textParams.gravity = 17;
        layout.addView(tv, textParams);
        setContentView(layout);
        this.handler.postDelayed(new DialogTask(this, 0), 500L);
    }
}
