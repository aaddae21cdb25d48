/*
 * Gives the first home page its title and subtitle string resources, set once in the constructor
 * into fields that PageItemHolder declares.
 */
package app.fragments;

import com.eltefen.viruscleaner.R;

import fragments.PageItemHolder;

/**
 * First page of the home pager.
 */
public final class TabOneFragment extends PageItemHolder {
    public TabOneFragment() {
        this.titleRes = R.string.home_page1_title;
        this.subtitleRes = R.string.home_page1_subtitle;
    }
}
