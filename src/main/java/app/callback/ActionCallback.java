/*
 * Runs when a flip animation finishes and picks the next step of the main-screen flip sequence by
 * kind. Kinds 0 and 1 flip the scan button in again and chain a follow-up callback: kind 0 chains
 * kind 3 and kind 1 chains kind 2. Kind 2 hides the home view and flips the button with no further
 * callback. Kind 3, or any other value, hides the home view and opens the offer screen with the
 * action dialog.
 */
package app.callback;

import android.view.View;

import animation.AnimationCallback;

import com.eltefen.viruscleaner.activities.MainActivity;
import com.eltefen.viruscleaner.activities.OfferActivity;

import ui.dialog.ActionDialog;

public final class ActionCallback implements AnimationCallback {
    public final AdLoadListener host;
    public final int kind;

    public ActionCallback(AdLoadListener host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onFinished() {
        switch (kind) {
            case 0: {
                host.activity.scanButton.flipIn(new ActionCallback(host, 3));
                break;
            }
            case 1: {
                host.activity.scanButton.flipIn(new ActionCallback(host, 2));
                break;
            }
            case 2: {
                MainActivity activity = host.activity;
                activity.nativeHomeView.setVisibility(View.INVISIBLE);
                activity.scanButton.flipIn(null);
                break;
            }
            default: {
                MainActivity activity = host.activity;
                activity.nativeHomeView.setVisibility(View.INVISIBLE);
                OfferActivity.launch(activity, ActionDialog.class.getName(), false, -1, 1004);
                break;
            }
        }

    }
}
