package app.adscreen;

import androidx.appcompat.app.AppCompatActivity;

import adscreen.StaticAdScreen;

import app.model3.AppResult;

/**
 * An in-house ad led by its install button.
 */
public final class CtaAdScreen extends StaticAdScreen {
    public CtaAdScreen(AppCompatActivity activity, int session, AppResult ad, int variant) {
        super(activity, session, ad, true);
    }
}
