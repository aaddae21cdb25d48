package app.adscreen;

import androidx.appcompat.app.AppCompatActivity;

import adscreen.StaticAdScreen;

import app.model3.AppResult;

/**
 * An in-house ad led by its big image.
 */
public final class BigImageAdScreen extends StaticAdScreen {
    public BigImageAdScreen(AppCompatActivity activity, int session, AppResult ad) {
        super(activity, session, ad, true);
    }
}
