package app.holders;

import android.view.View;

import clicks.AdClickHandler;

/**
 * A short row: icon, title, downloads, rating and call-to-action.
 */
public final class CompactHolder extends ContentHolder {

    public CompactHolder(View view, AdClickHandler listener) {
        super(view, listener);
    }
}
