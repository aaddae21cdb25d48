/*
 * A RelativeLayout that starts turned edge-on about its vertical axis and can rotate back to that
 * edge-on angle. flipOut replaces any running rotation with a 500 ms animation to -90° about the
 * centre. A FlipListener gets the caller's callback when the rotation is set up.
 */
package com.eltefen.viruscleaner.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import listener.FlipListener;

import app.callback.ActionCallback;

public class NativeCenterHomeView extends RelativeLayout {
    public static final int INITIAL_FLAG;

    public ViewPropertyAnimator flipAnimator;
    public ViewPropertyAnimator secondaryAnimator;

    public NativeCenterHomeView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // At -90° on the Y axis the layout is edge-on and cannot be seen until something rotates
        // it.
        setRotationY(-90f);
    }

    public final void flipOut(ActionCallback callback) {
        if (flipAnimator != null)
            flipAnimator.cancel();

        flipAnimator = animate();
        // The pivot is set to the centre so the turn happens about the vertical centre line.
        // Before layout, getWidth and getHeight are 0.
        setPivotX(getWidth() / 2f);
        setPivotY(getHeight() / 2f);

        ViewPropertyAnimator animator = flipAnimator
            .rotationY(-90f)
            .setDuration(500L)
            .setInterpolator(new AccelerateDecelerateInterpolator());
        // The FlipListener gets the caller's callback together with code 0.
        animator.setListener(new FlipListener(this, callback, 0));
    }

    public void setFlipped(boolean flipped) {
    }

    static {
        INITIAL_FLAG = 0;
    }
}
