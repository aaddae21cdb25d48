/*
 * Tracks how long and how much of a view is on screen. startTime, zero when idle and an epoch
 * millisecond while an impression runs, plus the peak visibleRatio, are the shared state; window,
 * focus, layout and draw callbacks each test isViewable and either start, measure and report the
 * running impression or report and end it. Subclasses receive onImpressionStart, repeated
 * onImpression calls with elapsed time and ratio, and onImpressionEnd, the last only for spans
 * between 50 ms and 1,000,000 ms.
 */
package app.nativead;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * Base abstract class for ImpressionView. An ImpressionView would check the visible ratio and impression
 * duration of a possible impression.
 */
public abstract class ImpressionView extends FrameLayout {
    public static final int INITIAL_STATE = 0;

    public long startTime = INITIAL_STATE;
    /**
     * Highest visible fraction of height seen since start, kept within 0 to 1 and reset to 0 on
     * start, end and detach.
     */
    public float visibleRatio;

    /**
     * True while the global layout listener is registered, so re-attaching does not add it twice.
     */
    public boolean attached = false;

    public final ImpressionDrawListener drawListener = new ImpressionDrawListener(this);
    public final ImpressionLayoutListener layoutListener = new ImpressionLayoutListener(this);

    public ImpressionView(Context context) {
        super(context);
    }

    public ImpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Walks up the parents; returns the topmost View when the chain ends in null, a detached tree,
     * and null when it reaches a parent that is not a View.
     */
    public static View findTopView(View view) {
        View topView = view;
        ViewParent parent;

        for (; ; ) {
            parent = topView.getParent();
            if (parent == null) {
                break;
            }

            if (parent instanceof View) {
                topView = (View) parent;
                continue;
            }

            break;
        }

        return parent != null ? null : topView;
    }

    /**
     * Checks each ancestor View's visibility, not the view's own; the first non-VISIBLE ancestor
     * gives false, reaching the root gives true.
     */
    public static boolean isAncestorsVisible(View view) {
        for (View child = view; ; ) {
            ViewParent parent = child.getParent();
            if (parent == null) {
                return true;
            }

            if (parent instanceof View) {
                child = (View) parent;
            } else {
                return true;
            }

            if (child.getVisibility() != VISIBLE) {
                break;
            }
        }

        return false;
    }

    public abstract void onImpressionStart();

    public abstract void onImpressionEnd();

    public void onImpression(long duration, float visibleRatio) {
    }

    public final void reportImpression() {
        long startTime = this.startTime;
        if (startTime <= INITIAL_STATE) {
            return;
        }

        long millis = System.currentTimeMillis();
        long t = (millis - startTime);

        // Spans under 50 ms are logged and dropped; started 2,000 ms ago, this calls
        // onImpression(2000, visibleRatio). startTime is not reset, so later reports pass the
        // growing total from the same start.
        if (t < 50) {
            Log.e("k", "checkImpression, impression too short: " + t);
            return;
        }

        if (t <= 1000 * 1000L) {
            // 1000 * 1000 ms ~ 16 minutes
            onImpression(t, visibleRatio);
            return;
        }

        Log.e("k", "checkImpression, impression too long: " + t);
    }

    public final void updateVisibleRatio() {
        long startTime = this.startTime;
        if (startTime <= INITIAL_STATE) {
            return;
        }

        Rect rect = new Rect();
        getLocalVisibleRect(rect);

        // The ratio uses height only: 300 of 400 px visible gives 0.75, a zero-height view gives
        // 0, and a lower reading never replaces a higher one.
        int height = rect.height();
        int viewHeight = getHeight();
        float ratio = 0F;

        if (viewHeight != 0) {
            ratio = ((float) height) / viewHeight;
        }

        rect.toString();
        float visibleRatio = Math.max(ratio, this.visibleRatio);
        this.visibleRatio = Math.min(visibleRatio, 1);
    }

    public final void endImpression() {
        if (startTime <= INITIAL_STATE) {
            return;
        }

        long t = (System.currentTimeMillis() - startTime);
        long duration = (t / 1000);

        // The end callback fires only for spans of 50 ms to 1,000,000 ms; outside that range the
        // span is just logged.
        if (t < 50) {
            Log.e("k", "checkImpEnd, impression too short: " + t);
        } else if (t <= 1000 * 1000L) {
            onImpressionEnd();
        } else {
            Log.e("k", "checkImpEnd, impression too long: " + t);
        }

        // State is cleared whatever the span, so the next viewable check starts a fresh
        // impression.
        startTime = INITIAL_STATE;
        visibleRatio = 0.0F;
    }

    public final void startImpression() {
        // A start is ignored while an impression runs, so onImpressionStart fires once per
        // impression.
        if (startTime <= INITIAL_STATE) {
            startTime = System.currentTimeMillis();
            visibleRatio = 0.0F;
            onImpressionStart();
        }
    }

    public void setOnViewImpListener(OnViewImpListener onViewImpListener) {

    }

    public final boolean isViewable() {
        // The view must be window-visible, focused, attached, partly on screen, itself VISIBLE and
        // under only VISIBLE ancestors; the first failing check returns false.
        if (getWindowVisibility() != VISIBLE) {
            return false;
        }

        if (!hasWindowFocus()) {
            return false;
        }

        // an attached hierarchy ends in a non-View parent
        if (findTopView(this) != null) {
            return false;
        }

        Rect rect = new Rect();
        if (!getLocalVisibleRect(rect)) {
            // view is not visible on screen
            return false;
        }

        if (getVisibility() != VISIBLE) {
            return false;
        }

        if (!isAncestorsVisible(this)) {
            return false;
        }

        return true;
    }

    public final void refreshImpression() {
        if (isViewable()) {
            startImpression();
            updateVisibleRatio();
            reportImpression();
        } else {
            reportImpression();
            endImpression();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The draw listener is added on every attach, while the layout listener is added only when
        // not already registered.
        getViewTreeObserver().addOnDrawListener(drawListener);

        if (!attached) {
            attached = true;
            getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching drops a running impression without reporting it or calling onImpressionEnd.
        startTime = INITIAL_STATE;
        visibleRatio = 0.0F;

        // Any Throwable from removal is swallowed; attached is cleared only when both removals
        // succeed.
        try {
            getViewTreeObserver().removeOnDrawListener(drawListener);
            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            attached = false;
        } catch (Throwable t) {

        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing focus ends the impression; regaining it restarts only if the rest of isViewable
        // also holds.
        if ((hasWindowFocus && isViewable())) {
            startImpression();
            updateVisibleRatio();
            reportImpression();
        } else {
            reportImpression();
            endImpression();
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Becoming visible starts and measures but does not report; hiding reports the elapsed
        // span and then ends it.
        if (visibility == VISIBLE && isViewable()) {
            startImpression();
            updateVisibleRatio();
        } else {
            reportImpression();
            endImpression();
        }
    }
}
