package multi;

import androidx.appcompat.app.AppCompatActivity;

import adscreen.StaticAdScreen;

import app.model3.AppResult;

/**
 * An in-house rewarded ad whose images the user can page through.
 */
public final class MultiAdController extends StaticAdScreen {
    public MultiAdController(AppCompatActivity activity, int session, AppResult ad) {
        super(activity, session, ad, true);
    }
}
