/*
 * Small clickable tile showing an animated 40 dp icon; each tap shows a loading dialog and asks an
 * InterstitialController to load ads from its loaders. The controller and its loader list are
 * created on the first tap and reused afterwards, while the context, reset state, order and dialog
 * are refreshed on every tap. Whether or not the load throws, the listener, if set, is flagged as
 * clicked.
 */
package app.ui2;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.f_2;

import com.eltefen.viruscleaner.activities.MainActivity;

import dialog.LoadingDialog;
import interstitial.InterstitialController;
import loader.AdLoader;
import ads.loader.MediationAdLoader;
import ads.loader.SimpleAdLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdClickView extends FrameLayout implements View.OnClickListener {

    /**
     * Must be a MainActivity when set, since onClick casts it to that class.
     */
    public AdClickListener listener;
    public InterstitialController adController;

    public AdClickView(Context context) {
        super(context);
        final ImageView imageView = new ImageView(getContext());
        final LayoutParams childLp = new LayoutParams(dpToPx(getContext(), 40), dpToPx(getContext(), 40));
        childLp.setMargins(0, 0, 0, dpToPx(getContext(), 4));
        childLp.gravity = Gravity.CENTER;

        imageView.setId(View.generateViewId());
        imageView.setLayoutParams(childLp);
        // getDrawable may return null, so the background and the posted runnable are set only when
        // the drawable exists.
        final AnimationDrawable drawable = (AnimationDrawable) AppCompatResources.getDrawable(getContext(), 2131231411);
        if (drawable != null) {
            imageView.setBackground(drawable);
            imageView.post(new f_2(drawable,
                    10));
        }

        addView(imageView);
        setBackgroundResource(2131231387);
        setOnClickListener(this);
    }

    /**
     * Rounds dp times screen density, e.g. at density 2.625, 40 dp gives 105 px and 4 dp gives 11
     * (10.5 rounded up).
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public void setListener(AdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each of the three unit IDs is a non-empty literal, so all three loaders are added; the
        // shuffle runs only on this first tap.
        if (adController == null) {
            // Build the loaders once, in random order
            InterstitialController controller = new InterstitialController();
            adController = controller;
            ArrayList list = new ArrayList<>();
            if (!TextUtils.isEmpty("YOUR_AD_UNIT_ID_1")) {
                list.add(new SimpleAdLoader("YOUR_AD_UNIT_ID_1", controller));
            }
            if (!TextUtils.isEmpty("YOUR_AD_UNIT_ID_2")) {
                MediationAdLoader loader = new MediationAdLoader("YOUR_AD_UNIT_ID_2", controller, 0);
                loader.tag = "Market";
                list.add(loader);
            }
            if (!TextUtils.isEmpty("YOUR_AD_UNIT_ID_3")) {
                MediationAdLoader loader = new MediationAdLoader("YOUR_AD_UNIT_ID_3", controller, 1);
                loader.tag = null;
                list.add(loader);
            }
            Collections.shuffle(list);
            controller.loaders = list;
        }
        InterstitialController controller = adController;
        Context context = getContext();
        controller.contextRef = new WeakReference<>(context);
        // reset runs after the new context is set and before the order is rebuilt from the
        // previous one.
        controller.reset();
        List previousOrder = controller.order;
        List newOrder;
        if (previousOrder != null && !previousOrder.isEmpty()) {
            // Rotate the loaders so the new order starts where the previous one started
            int start = controller.loaders.indexOf(controller.order.get(0));
            controller.order = new ArrayList<>();
            for (int i = start; i < controller.loaders.size() + start; i++) {
                List order = controller.order;
                ArrayList loaders = controller.loaders;
                order.add((AdLoader) loaders.get(i % loaders.size()));
            }
            newOrder = controller.order;
        } else {
            // With no previous order, the loader order is used as is, copied so that changes to
            // the order leave loaders untouched.
            newOrder = new ArrayList<>(controller.loaders);
        }
        controller.order = newOrder;
        // Any exception from showing the dialog or starting the load is swallowed, so the listener
        // below is still flagged.
        try {
            int theme = controller.dialogTheme;
            LoadingDialog dialog = new LoadingDialog(context, theme);
            dialog.show();
            controller.loadingDialog = dialog;
            controller.loadAds(context);
        } catch (Exception e) {}

        AdClickListener currentListener = listener;
        if (currentListener != null) {
            ((MainActivity) currentListener).adClicked = true;
        }
    }
}
