/*
 * Serves two pager pages, TabOneFragment at position 0 and TabTwoFragment at any other position.
 * It reports no pages at all while disabled is true.
 */
package app.lists;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.fragments.TabOneFragment;
import app.fragments.TabTwoFragment;

public final class SwitchablePagerAdapter extends FragmentPagerAdapter {

    public boolean disabled;

    public SwitchablePagerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        if (position == 0) {
            return new TabOneFragment();
        }
        return new TabTwoFragment();
    }

    @Override
    public final int getCount() {
        // After changing disabled, call notifyDataSetChanged, because ViewPager throws when the
        // count changes without it.
        if (disabled) {
            return 0;
        }
        return 2;
    }
}
