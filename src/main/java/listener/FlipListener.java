package listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.callback.ActionCallback;

import com.eltefen.viruscleaner.ui.NativeCenterHomeView;

/**
 * End of the home view's flip out: the view is hidden and the chain goes on.
 */
public final class FlipListener extends AnimatorListenerAdapter {
    public final NativeCenterHomeView view;
    public final ActionCallback callback;
    public final int kind;

    public FlipListener(NativeCenterHomeView view, ActionCallback callback, int kind) {
        this.view = view;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.callback != null) {
            this.callback.onFinished();
        }
    }
}
