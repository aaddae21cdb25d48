/*
 * onCreate inflates the ad layout, fills it from the AppResult and sends the clicks of the close
 * button, call-to-action, icon and, when shown, image to onClick. onClick tells close apart by
 * identity and hands every other click to openAd.
 */
package adscreen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.model3.AppResult;
import app.screen.BaseScreen;

import com.bumptech.glide.Glide;
import com.eltefen.viruscleaner.R;

import java.util.Collections;

/**
 * A full screen in-house ad: icon, title, description, the ad's first image and its button. A click
 * on the ad opens its target; close finishes the activity.
 */
public class StaticAdScreen extends BaseScreen implements View.OnClickListener {
    public final AppResult ad;
    /** False hides the ad's image (a text-only layout). */
    public final boolean showImage;

    public Button closeButton;
    public TextView countdownView;
    public View skipButton;
    /**
     * Starts true, so close finishes the activity at once unless this is set to false.
     */
    public boolean isCountdownDone = true;
    public boolean closable = true;

    public StaticAdScreen(AppCompatActivity activity, int session, AppResult ad, boolean showImage) {
        // The parent screen gets a one-element list holding this ad.
        super(activity, session, Collections.singletonList(ad));
        this.ad = ad;
        this.showImage = showImage;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity.setContentView(R.layout.inhouse_ad_screen);
        closeButton = (Button) activity.findViewById(R.id.inhouse_ad_close);
        countdownView = (TextView) activity.findViewById(R.id.inhouse_ad_countdown);
        // skipButton is the same view as closeButton.
        skipButton = closeButton;
        closeButton.setOnClickListener(this);
        ((TextView) activity.findViewById(R.id.inhouse_ad_title)).setText(ad.title);
        ((TextView) activity.findViewById(R.id.inhouse_ad_description)).setText(ad.description);
        Button cta = (Button) activity.findViewById(R.id.inhouse_ad_cta);
        cta.setText(ad.callToAction);
        cta.setOnClickListener(this);
        ImageView icon = (ImageView) activity.findViewById(R.id.inhouse_ad_icon);
        loadImage(icon, ad.iconUrl);
        icon.setOnClickListener(this);
        ImageView image = (ImageView) activity.findViewById(R.id.inhouse_ad_image);
        // The image shows only when showImage is set and at least one image URL exists; showImage
        // true with an empty list still hides the view (GONE).
        if (showImage && !ad.imageUrls.isEmpty()) {
            loadImage(image, (String) ad.imageUrls.get(0));
            image.setOnClickListener(this);
        } else {
            image.setVisibility(View.GONE);
        }
    }

    public final void loadImage(ImageView view, String url) {
        // A null or empty URL leaves the view as it is, without even the placeholder.
        if (url != null && !url.isEmpty()) {
            Glide.with(activity).load(url).placeholder(R.drawable.inhouse_ad_placeholder).into(view);
        }
    }

    /**
     * Skips the call when the view is null, for layouts that lack that view.
     */
    public final void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * Same null check as setText; the visibility comes first in the arguments.
     */
    public final void setVisibility(int visibility, View view) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void onClick(View view) {
        // Close is matched by reference; any other view registered here opens the ad.
        if (view == closeButton) {
            // While the countdown is unfinished, close clicks are ignored.
            if (isCountdownDone) {
                activity.finish();
            }
        } else {
            openAd(ad);
        }
    }
}
