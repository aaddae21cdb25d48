/*
 * Pager listener that reacts only to page selection. It recolours the main screen's page
 * indicators from the new position, the adapter's page count and the activity's current status.
 * Scroll progress and scroll-state changes are ignored.
 */
package app.callback;

import androidx.viewpager.widget.ViewPager;

import com.eltefen.viruscleaner.activities.MainActivity;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public PageChangeListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageSelected(int position) {
        activity.updatePageIndicatorColors(position, activity.pageAdapter.getCount(), activity.currentStatus);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}
}
