package app.adscreen;

import androidx.appcompat.app.AppCompatActivity;

import adscreen.StaticAdScreen;

import app.model3.AppResult;

/**
 * An in-house video ad shown by its poster image and button.
 */
public final class YoutubeAdScreen extends StaticAdScreen {
    public YoutubeAdScreen(AppCompatActivity activity, int session, AppResult ad) {
        super(activity, session, ad, true);
    }
}
