/*
 * Supplies the two pages of a ViewPager, each an IconTabFragment configured only through an
 * argument bundle holding a title string resource and an icon drawable resource. The
 * resume-only-current behavior keeps pages other than the visible one from reaching the resumed
 * state.
 */
package app.lists;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.fragments.IconTabFragment;

import com.eltefen.viruscleaner.R;

public final class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;

        // Position 0 is the scanner tab. Every other position builds the result tab, including any
        // position beyond getCount.
        if (position == 0) {
            fragment = new IconTabFragment();

            Bundle bundle = new Bundle();
            bundle.putInt("title", R.string.scanner);
            bundle.putInt("icon", R.drawable.ic_valid);
            fragment.setArguments(bundle);
        } else {
            fragment = new IconTabFragment();

            Bundle bundle = new Bundle();
            bundle.putInt("title", R.string.result);
            bundle.putInt("icon", R.drawable.ic_core);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    public final int getCount() {
        return 2;
    }
}
