package app.adscreen;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import adscreen.StaticAdScreen;

import app.model3.AppResult;

/**
 * The end card of an in-house video ad: the ad's image with its button.
 */
public final class VideoEndCardScreen extends StaticAdScreen {
    /** The ad's image, shown as the end card when the ad has one. */
    public View endCardView;
    public boolean hasEndCard;

    public VideoEndCardScreen(AppCompatActivity activity, int session, AppResult ad) {
        super(activity, session, ad, true);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        endCardView = activity.findViewById(com.eltefen.viruscleaner.R.id.inhouse_ad_image);
        hasEndCard = !ad.imageUrls.isEmpty();
    }
}
