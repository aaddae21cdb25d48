/*
 * Forwards ViewPager page selections to MainIAPActivity so it can restyle its indicator for the
 * selected index; scroll position and scroll state events are ignored.
 */
package app.callback;

import androidx.viewpager.widget.ViewPager;

import com.eltefen.viruscleaner.activities.MainIAPActivity;

public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainIAPActivity activity;

    public MainPageChangeListener(MainIAPActivity mainIAPActivity) {
        this.activity = mainIAPActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        MainIAPActivity mainIAPActivity = this.activity;
        // Calling getClass on pageAdapter throws NullPointerException when the adapter is not set,
        // before the indicator is touched.
        mainIAPActivity.pageAdapter.getClass();
        mainIAPActivity.updateIndicatorStyle(i);
    }
}
