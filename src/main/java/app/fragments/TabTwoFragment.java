/*
 * Gives the second home page its title and subtitle string resources, set once in the constructor
 * into fields that PageItemHolder declares.
 */
package app.fragments;

import com.eltefen.viruscleaner.R;

import fragments.PageItemHolder;

/**
 * Second page of the home pager.
 */
public final class TabTwoFragment extends PageItemHolder {
    public TabTwoFragment() {
        this.titleRes = R.string.home_page2_title;
        this.subtitleRes = R.string.home_page2_subtitle;
    }
}
