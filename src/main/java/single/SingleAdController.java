package single;

import androidx.appcompat.app.AppCompatActivity;

import adscreen.StaticAdScreen;

import app.model3.AppResult;

/**
 * An in-house rewarded ad on one screen with the ad's first image.
 */
public final class SingleAdController extends StaticAdScreen {
    public SingleAdController(AppCompatActivity activity, int session, AppResult ad, int variant) {
        super(activity, session, ad, true);
    }
}
