/*
 * Posted with a square size in value. Kind 1 adds a crown ImageView to an ActionBarAdView and
 * routes its clicks to ClickRouter kind 3.
 */
package androidx.core.content.res;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.click.ClickRouter;

import com.eltefen.viruscleaner.R;
import com.eltefen.viruscleaner.ads.ui.ActionBarAdView;

/**
 * Kind 1: once an ActionBarAdView knows its height, it gets its square crown (premium) button at
 * the end of the row, if it has one.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public a_2(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                ActionBarAdView view = (ActionBarAdView) this.target;
                // Checking for an existing crown_button means a second run adds no second crown.
                if (!view.hasVipButton || view.findViewById(R.id.crown_button) != null) {
                    return;
                }
                ImageView crown = new ImageView(view.getContext());
                crown.setId(R.id.crown_button);
                crown.setImageResource(R.drawable.ic_core);
                crown.setOnClickListener(new ClickRouter(view, 3));
                // The crown is value by value pixels, appended after the row's existing children.
                view.addView(crown, new LinearLayout.LayoutParams(this.value, this.value));
                break;
            }
            // Any other kind does nothing.
            default:
                break;
        }
    }
}
