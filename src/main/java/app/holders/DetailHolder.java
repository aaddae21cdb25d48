package app.holders;

import android.view.View;

import clicks.AdClickHandler;

/**
 * A row with the app's description.
 */
public final class DetailHolder extends ContentHolder {

    public DetailHolder(View view, AdClickHandler listener) {
        super(view, listener);
    }
}
