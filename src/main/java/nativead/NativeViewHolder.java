package nativead;

import android.view.View;

/**
 * The views of one native ad layout that a network's ViewFactory fills: the root and its title,
 * body, icon, media, call-to-action and advertiser views (any may be null).
 */
public class NativeViewHolder {
    public View rootView;
    public View titleView;
    public View bodyView;
    public View iconView;
    public View mediaView;
    public View callToActionView;
    public View advertiserView;
}
