package androidx.lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;

import com.eltefen.viruscleaner.activities.MainActivity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared one-off job; kind selects it and target holds what it works on.
 */
public final class f_2 implements Runnable {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                // Home screen poll after a resume: a held native ad replaces the scan button.
                ((MainActivity) this.target).animateScanButton(false);
                break;
            case 9: {
                // Splash timeout: goes on unless the ad already did.
                androidx.privacysandbox.ads.adservices.java.internal.a_2 task = (androidx.privacysandbox.ads.adservices.java.internal.a_2) this.target;
                if (!((AtomicBoolean) task.b).getAndSet(true)) {
                    ((Runnable) task.c_3).run();
                }
                break;
            }
            case 10:
                ((AnimationDrawable) this.target).start();
                break;
            case 7: {
                // Safety screen, once laid out: the shrunken check moves aside by the width of
                // the version text over 700 ms, then the result slides in.
                app.callback.SafetyAnimatorListener listener = (app.callback.SafetyAnimatorListener) this.target;
                com.eltefen.viruscleaner.activities.SafetyActivity activity = listener.activity;
                android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) activity.contentFrame.getLayoutParams();
                android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(0.0f, 1.0f);
                animator.setDuration(700L);
                animator.addUpdateListener(new app.callback.RightMarginAnimationListener(listener, params, activity.versionText.getWidth()));
                animator.addListener(new app.callback.MultiAnimatorListener(listener, 0));
                animator.start();
                break;
            }
            case 5:
            case 6:
            case 11: {
                // A purchase or restore went through: the purchase screen gives way to the home
                // screen.
                Activity owner = (Activity) this.target;
                MainActivity.startMainActivity(owner, Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
                owner.finish();
                break;
            }
            default:
                break;
        }
    }
}
