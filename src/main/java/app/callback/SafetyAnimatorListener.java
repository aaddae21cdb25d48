/*
 * Ends stages of the safety screen animation sequence, chosen by type. Type 0 posts a task on
 * versionText. Type 1 either starts a 700 ms fade-in of updateLayout chained to type 2, or goes
 * straight to the rating prompt when isOldVersion is set. Type 2 reveals checkLayout and then
 * shows the prompt, so the prompt is reached by both paths out of type 1.
 */
package app.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.eltefen.viruscleaner.activities.SafetyActivity;

public final class SafetyAnimatorListener extends AnimatorListenerAdapter {
    public final int type;
    public final SafetyActivity activity;

    public SafetyAnimatorListener(SafetyActivity safetyActivity, int i) {
        super();
        this.type = i;
        this.activity = safetyActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.type;
        SafetyActivity safetyActivity = this.activity;
        ValueAnimator ofFloat;
        switch (i) {
            case 0:
                // Posting defers the task to the view's message queue, so it runs after this
                // callback returns.
                safetyActivity.versionText.post(new androidx.lifecycle.f_2(this, 7));
                return;
            case 1:
                if (!safetyActivity.isOldVersion) {
                    ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                    ofFloat.setDuration(700);
                    ofFloat.addUpdateListener(new SafetyAnimationListener(safetyActivity, 2));
                    ofFloat.addListener(new SafetyAnimatorListener(safetyActivity, 2));
                    ofFloat.start();
                    return;
                }
                // When isOldVersion is set, the fade and the checkLayout reveal are both skipped.
                SafetyActivity.showRatingPrompt(safetyActivity);
                return;
            default:
                // checkLayout becomes VISIBLE just before the prompt.
                safetyActivity.checkLayout.setVisibility(View.VISIBLE);
                SafetyActivity.showRatingPrompt(safetyActivity);
                return;
        }
    }
}
