package adcallbacks;

import android.view.View;

import adinstance.ViewFactory;

import adlistener.NativeAdListener;

import com.eltefen.viruscleaner.R;

import layout.LayoutHelper;

import ui.dialog.UpgradeDialog;

import v4.AdLoadError;

/**
 * Kind 12: the native ad of the exit dialog. A loaded ad fills the dialog's ad frame and shows the
 * ad views; no ad keeps them hidden.
 */
public final class AdDismissCallback implements NativeAdListener {
    public final UpgradeDialog dialog;
    public final int kind;

    public AdDismissCallback(UpgradeDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        View view = ((ViewFactory) ad).createView(LayoutHelper.create(this.dialog.getContext(), R.layout.layout_template_native_antivirus));
        this.dialog.frameLayout.removeAllViews();
        this.dialog.frameLayout.addView(view);
        this.dialog.setViewsVisible(true);
    }

    @Override
    public final void onEmptyCallback() {
        this.dialog.setViewsVisible(false);
    }

    @Override
    public final void onDialogDismissed(AdLoadError error) {
        this.dialog.setViewsVisible(false);
    }
}
