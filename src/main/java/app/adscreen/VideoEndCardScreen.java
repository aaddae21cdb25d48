package app.adscreen;

import androidx.appcompat.app.AppCompatActivity;

import adscreen.StaticAdScreen;

import app.model3.AppResult;

/**
 * The end card of an in-house video ad: the ad's image with its button.
 */
public final class VideoEndCardScreen extends StaticAdScreen {
    public VideoEndCardScreen(AppCompatActivity activity, int session, AppResult ad) {
        super(activity, session, ad, true);
    }
}
