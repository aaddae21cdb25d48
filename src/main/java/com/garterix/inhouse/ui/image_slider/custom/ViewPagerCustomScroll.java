/*
 * ViewPager that auto-advances every 2 seconds, moving back and forth between the first and last
 * page, with its scroller swapped by reflection so the scroll duration factor can be changed.
 * startAutoScroll caches the page count and posts the shared slideRunnable. advanceSlide moves to
 * the next index and posts a runnable again after 2000 ms; when a slide listener is set and the
 * last page is reached, it posts a SlideRunnable built with 1 instead. stopAutoScroll removes the
 * posted callbacks and clears the handler, after which nothing is posted again.
 */
package com.garterix.inhouse.ui.image_slider.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import scroll.FixedSpeedScroller;
import scroll.OnSlideCompleteListener;
import scroll.SlideRunnable;

import com.eltefen.viruscleaner.R;

import java.lang.reflect.Field;

public class ViewPagerCustomScroll extends ViewPager {

    /**
     * Starting at -1 makes the first forward step land on page 0.
     */
    public int currentIndex = -1;
    public Handler handler;
    public OnSlideCompleteListener slideListener;
    public final SlideRunnable slideRunnable = new SlideRunnable(this, 0);
    public boolean forward = true;
    /**
     * Stays null if the reflection in the constructor fails; both duration setters need it to be
     * set.
     */
    public FixedSpeedScroller scroller = null;
    public int pageCount = 0;

    public ViewPagerCustomScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Bound to the looper of the thread that constructs the view.
        handler = new Handler();
        // Replace ViewPager's private scroller with one whose duration can be scaled
        try {
            Field mScroller;
            // Replaces ViewPager's private scroller and reuses its static interpolator, so only
            // the duration changes; if this fails, the exception is swallowed and the default
            // scroller remains.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            scroller = new FixedSpeedScroller(getContext(), (Interpolator) interpolatorField.get(null));
            mScroller.set(this, scroller);
        } catch (Exception ex) {
        }

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
    }

    public static void advanceSlide(ViewPagerCustomScroll view) {
        // With pageCount 3 the indices run 0, 1, 2, then 3 overflows and becomes 1 going backward,
        // then 0, then -1 becomes 1 going forward, then 2.
        view.currentIndex = view.getCurrentIndexImage();
        view.setCurrentItem(view.currentIndex);

        SlideRunnable slideRunnable;
        if (view.slideListener != null && view.currentIndex == view.pageCount - 1) {
            slideRunnable = new SlideRunnable(view, 1);
        } else {
            slideRunnable = view.slideRunnable;
        }

        if (view.handler != null) {
            // Once stopAutoScroll has cleared the handler, the chain ends here.
            view.handler.postDelayed(slideRunnable, 2000);
        }
    }

    // Moves back and forth between the first and the last page
    private int getCurrentIndexImage() {
        int currentIndex = this.currentIndex;
        if ( forward ) {
            currentIndex++;
            if ( currentIndex > pageCount -1 ) {
                forward = false;
                currentIndex -= 2;
            }
        } else {
            currentIndex--;
            if ( currentIndex < 0 ) {
                forward = true;
                currentIndex += 2;
            }
        }
        return currentIndex;
    }

    public final void stopAutoScroll() {
        if (handler != null) {
            handler.removeCallbacks(slideRunnable);
        }
        handler = null;
    }

    public final void resetScrollDuration() {
        scroller.durationFactor = 1.0;
    }

    public final void startAutoScroll() {
        // The count is read only here, so adapter changes take effect on the next startAutoScroll;
        // after stopAutoScroll the null handler makes this post nothing.
        pageCount = (getAdapter() != null) ? getAdapter().getCount() : 0;
        if (handler != null) {
            handler.post(slideRunnable);
        }
    }

    public void setOnSlideComplete(OnSlideCompleteListener listener) {
        slideListener = listener;
    }

    public void setScrollDurationFactor(double scrollFactor) {
        // This writes the same field that resetScrollDuration sets back to 1.0.
        scroller.durationFactor = scrollFactor;
    }
}
