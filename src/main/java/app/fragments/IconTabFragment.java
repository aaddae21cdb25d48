package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fragments.PageItemHolder;

/**
 * A page with the icon and title given as the "icon" and "title" arguments.
 */
public final class IconTabFragment extends PageItemHolder {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = this.getArguments();
        if (args != null) {
            this.iconRes = args.getInt("icon");
            this.titleRes = args.getInt("title");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
