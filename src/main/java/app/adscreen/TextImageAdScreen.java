package app.adscreen;

import androidx.appcompat.app.AppCompatActivity;

import adscreen.StaticAdScreen;

import app.model3.AppResult;

/**
 * A text-only (variant 1) or full-image (variant 0) in-house ad.
 */
public final class TextImageAdScreen extends StaticAdScreen {
    public TextImageAdScreen(AppCompatActivity activity, int session, AppResult ad, int variant) {
        super(activity, session, ad, variant != 1);
    }
}
