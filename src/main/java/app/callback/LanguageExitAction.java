/*
 * Completion action for leaving the language screen, chosen by kind. Kind 0 relaunches the splash
 * flow through the offer screen with the back stack cleared. Any other kind opens the main screen
 * with the stack cleared, and passes 1004 only when the language screen was not reached from
 * splash. Both paths finish the language activity so it does not stay behind the new screen.
 */
package app.callback;

import android.content.Intent;

import com.eltefen.viruscleaner.activities.LanguageActivity;
import com.eltefen.viruscleaner.activities.MainActivity;
import com.eltefen.viruscleaner.activities.OfferActivity;
import com.eltefen.viruscleaner.activities.SplashActivity;

import util.CompletionListener;

public final class LanguageExitAction implements CompletionListener {
    public final LanguageActivity activity;
    public final int kind;

    public LanguageExitAction(LanguageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0: {
                OfferActivity.launch(activity, SplashActivity.class.getName(), true, Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
                activity.finish();
                break;
            }
            default:
                if (activity.fromSplash) {
                    MainActivity.startMainActivity(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
                } else {
                    MainActivity.startMainActivity(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP, 1004);
                }
                activity.finish();
        }
    }
}
