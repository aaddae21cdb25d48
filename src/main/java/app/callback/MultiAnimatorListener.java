/*
 * Animator listener whose behaviour and target class both depend on type. Types 0 and 1 chain the
 * safety screen sequence: type 1, holding a ResultCheckView, shrinks contentFrame from 1.0 to 0.2
 * and then hands off to SafetyAnimatorListener type 0. Type 0, holding a SafetyAnimatorListener,
 * moves and fades fadeLayout through TopMarginAnimationListener and hands off to
 * SafetyAnimatorListener type 1. Type 2 acts on each repeat to advance ScanProgressView particles,
 * type 6 restarts an AnimationController, and other types only touch their target or defer to the
 * adapter.
 */
package app.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import animation.AnimationController;
import com.eltefen.viruscleaner.activities.SafetyActivity;
import com.eltefen.viruscleaner.ui.ResultCheckView;
import com.eltefen.viruscleaner.ui.ScanProgressView;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import listener.ScanParticle;

import java.util.Iterator;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    public final int type;
    public final Object target;

    public MultiAnimatorListener(Object obj, int i) {
        super();
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.type;
        Object obj = this.target;
        ValueAnimator ofFloat;
        switch (i) {
            case 0:
                // For type 0 the target is a SafetyAnimatorListener, and the activity is taken
                // from it.
                SafetyActivity safetyActivity = ((SafetyAnimatorListener) obj).activity;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) safetyActivity.fadeLayout.getLayoutParams();
                // Runs 1 to 0 over 700 ms; TopMarginAnimationListener maps 1 to a 100 dp top
                // margin at alpha 0 and 0 to no margin at full alpha.
                ofFloat = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
                ofFloat.setDuration(700);
                ofFloat.addUpdateListener(new TopMarginAnimationListener(safetyActivity, layoutParams));
                ofFloat.addListener(new SafetyAnimatorListener(safetyActivity, 1));
                ofFloat.start();
                return;
            case 1:
                super.onAnimationEnd(animator);
                ResultCheckView resultCheckView = (ResultCheckView) obj;
                // With no listener registered the chain stops here; the listener is cast to
                // SafetyActivity, so only that activity may be registered.
                if (resultCheckView.animationListener != null) {
                    SafetyActivity safetyActivity2 = (SafetyActivity) resultCheckView.animationListener;
                    ofFloat = ValueAnimator.ofFloat(new float[]{1.0f, 0.2f});
                    ofFloat.setDuration(700);
                    ofFloat.addUpdateListener(new SafetyAnimationListener(safetyActivity2, 1));
                    ofFloat.addListener(new SafetyAnimatorListener(safetyActivity2, 0));
                    ofFloat.start();
                    resultCheckView.setAutoPlay(false);
                    return;
                }
                return;
            case 3:
                break;
            case 5:
                androidx.datastore.preferences.protobuf.a_2.s(obj);
                throw null;
            case 6:
                AnimationController animationController = (AnimationController) obj;
                // The controller is reset before its animator starts again, so every end begins a
                // fresh cycle.
                animationController.reset();
                animationController.animator.start();
                return;
            case 7:
                ((ExpandableTransformationBehavior) obj).getClass();
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
        // The behaviour clears its own running animator; its field is private to the library.
        ((HideBottomViewOnScrollBehavior) obj).getClass();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        if (this.type != 2) {
            super.onAnimationRepeat(animator);
            return;
        }
        ScanProgressView scanProgressView = (ScanProgressView) this.target;
        // f is the part of the cycle not yet covered, e.g. spinAngle 0.25 gives f 0.75, which is
        // added to each particle still below 1.
        float f = 1.0f - scanProgressView.spinAngle;
        // Advance every particle by the remaining fraction, capped at 1
        synchronized (scanProgressView.particles) {
            // The loop holds the list's monitor, so code that changes particles under the same
            // lock cannot interleave with it.
            Iterator it = ((ScanProgressView) this.target).particles.iterator();
            while (it.hasNext()) {
                ScanParticle scanParticle = (ScanParticle) it.next();
                float f3 = scanParticle.progress;
                // Particles already at 1 are skipped, and the next check clamps overshoot, e.g.
                // 0.6 + 0.75 = 1.35 becomes 1.0.
                if (f3 < 1.0f) {
                    scanParticle.progress = f3 + f;
                }
                if (scanParticle.progress > 1.0f) {
                    scanParticle.progress = 1.0f;
                }
            }
        }
        // After the reset, the next repeat adds a full 1.0 unless spinAngle changes in between.
        scanProgressView.spinAngle = 0.0f;
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        scanProgressView.postInvalidate();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.type != 5) {
            super.onAnimationStart(animator);
        } else {
            androidx.datastore.preferences.protobuf.a_2.s(this.target);
            throw null;
        }
    }
}
