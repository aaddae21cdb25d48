/*
 * Placeholder view whose content depends on type: type 0 shows a centered static image, and any
 * other type requests a native ad and, when it arrives, fills itself with the ad's view and swings
 * its play button. The view is its own ad callback, so onAdLoaded runs once the request made in
 * setupAd succeeds; on failure nothing is added.
 */
package app.ui2;

import ad.mediation.loader.NativeAdListener2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.browser.trusted.d_2;

import adinstance.ViewFactory;
import adlayout.AdLayoutBuilder;
import com.eltefen.viruscleaner.R;
import v4.AdError2;

import ads.AdCallback;

public final class LoadingView extends FrameLayout implements AdCallback {
    public static final int TYPE_DEFAULT = 0;
    public final int type;

    public LoadingView(Context context, int type) {
        super(context);
        this.type = type;
        // type is assigned first because init branches on it.
        init();
    }

    public void init() {
        switch (type) {
            case TYPE_DEFAULT -> setupDefault();
            default -> setupAd();
        }
    }

    private void setupDefault() {
        final ImageView imageView = new ImageView(getContext());
        // The image is 34 by 36 dp, e.g. 89 by 95 px at density 2.625.
        final LayoutParams childLp = new LayoutParams(
                Math.round(34 * getContext().getResources().getDisplayMetrics().density),
                Math.round(36 * getContext().getResources().getDisplayMetrics().density));
        childLp.gravity = Gravity.CENTER;
        imageView.setId(View.generateViewId());
        imageView.setLayoutParams(childLp);
        imageView.setBackground(AppCompatResources.getDrawable(getContext(), 2131231053));
        addView(imageView);
        setBackgroundResource(2131231387);
    }

    private void setupAd() {
        NativeAdListener2.load(getContext(), "YOUR_NATIVE_AD_UNIT_ID", null, this);
    }

    @Override
    public void onAdLoaded(Object obj) {
        int layoutId = 2131558689;
        // The loaded object must be a ViewFactory, or this cast throws.
        final ViewFactory viewCreator = (ViewFactory) obj;
        final AdLayoutBuilder builder = new AdLayoutBuilder(getContext(), layoutId);
        builder.configure();
        builder.applyLayout();
        // Bind the loaded ad to the built layout
        final View bindView = viewCreator.createView(builder.build());
        // Fill the parent, centered
        final LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        layoutParams.gravity = Gravity.CENTER;

        addView(bindView, layoutParams);

        // Swing the button back and forth without end
        final View button = bindView.findViewById(R.id.play_button);

        // Rotates between -10 and 10 degrees about the view's center; with REVERSE and 250 ms per
        // pass, each swing in one direction takes 250 ms.
        final Animation runAnimation = new RotateAnimation(-10, 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        runAnimation.setRepeatMode(Animation.REVERSE);
        runAnimation.setRepeatCount(Animation.INFINITE);
        runAnimation.setDuration(250);

        // The built layout must contain play_button; otherwise findViewById returns null and this
        // call throws.
        button.post(new d_2(4, button, runAnimation));
    }

    /**
     * A failure leaves the view without children.
     */
    @Override
    public void onAdFailed(AdError2 error) {

    }
}
