package scroll;

import com.garterix.inhouse.ui.image_slider.custom.ViewPagerCustomScroll;

/**
 * One step of a ViewPagerCustomScroll: kind 0 moves to the next page, kind 1 tells the listener the
 * last page was reached.
 */
public final class SlideRunnable implements Runnable {
    public final ViewPagerCustomScroll view;
    public final int kind;

    public SlideRunnable(ViewPagerCustomScroll view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            ViewPagerCustomScroll.advanceSlide(view);
        } else {
            view.slideListener.onSlideComplete();
        }
    }
}
