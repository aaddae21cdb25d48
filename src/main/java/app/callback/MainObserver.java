/*
 * LiveData observer for the main screen; kind decides what the emitted value is. Kind 0 takes a
 * product list and, while the activity's dialog is showing, starts the billing flow for the yearly
 * subscription and closes the dialog. Other kinds take a scan-state Boolean. True requests a
 * native ad once and routes the result to AdLoadListener. False resets the scan button and home
 * view flips and may show a welcome dialog.
 */
package app.callback;

import android.app.Dialog;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.lifecycle.Observer;

import purchases.ProductInfo;

import com.fenreria.sdk.d0_2;
import com.eltefen.viruscleaner.BaseApplication;
import com.eltefen.viruscleaner.activities.MainActivity;
import com.eltefen.viruscleaner.ui.NativeCenterHomeView;
import com.eltefen.viruscleaner.ui.ScanButtonView;

import ui.dialog.OptionDialog;

import app.billing2.BillingManager;

import ad.mediation.loader.NativeAdListener2;

import jobs.ContextTask;

import com.garterix.ads.mediation.adapter.NetworkConfig;

import java.util.List;

public final class MainObserver implements Observer {
    public final MainActivity activity;
    public final int kind;

    public MainObserver(MainActivity a, int kind) {
        this.kind = kind;
        this.activity = a;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                List<ProductInfo> products = (List<ProductInfo>) o;
                Dialog dialog = activity.dialogHelper;
                // Nothing happens unless the dialog is on screen, so a product list that arrives
                // after it closed starts no purchase.
                if (dialog != null && dialog.isShowing()) {
                    for (ProductInfo product: products) {
                        // Only the first product with this exact id is used, because the method
                        // returns right after. If no product matches, the dialog stays open.
                        if (product.productId.equals("subscription_yearly_antivirus_lite")) {
                            BillingManager billingManager = BillingManager.defaultInstance;
                            BillingManager.connectBillingClient(new ContextTask(billingManager, activity, product, 8));
                            activity.dialogHelper.dismiss();
                            return;
                        }
                    }
                }

                break;
            }
            default: {
                Boolean scanResult = (Boolean) o;
                if (scanResult) {
                    // A stored ad view factory means an ad is already loaded, so a repeated true
                    // value does not request another.
                    if (activity.scanResultDialogHolder == null) {
                        AdLoadListener loadListener = new AdLoadListener(activity);
                        NetworkConfig builder = new NetworkConfig();
                        builder.name = "";
                        NetworkConfig adRequest = new NetworkConfig(builder);
                        NativeAdListener2.load(activity, "YOUR_NATIVE_AD_UNIT_ID", adRequest, loadListener);
                    }
                } else {
                    ScanButtonView scanButtonView = activity.scanButton;
                    // The reset runs only while the button is marked enabled. The flag is cleared
                    // inside, so later false values skip this block.
                    if (scanButtonView.enabled) {
                        // Pending animators are cancelled before the rotation is zeroed; otherwise
                        // a running flip could keep turning the view after the reset.
                        ViewPropertyAnimator viewPropertyAnimator = scanButtonView.flipAnimator;
                        if (viewPropertyAnimator != null) {
                            viewPropertyAnimator.cancel();
                        }
                        ViewPropertyAnimator viewPropertyAnimator2 = scanButtonView.secondaryAnimator;
                        if (viewPropertyAnimator2 != null) {
                            viewPropertyAnimator2.cancel();
                        }
                        scanButtonView.enabled = false;
                        scanButtonView.setVisibility(View.VISIBLE);
                        scanButtonView.setRotationY(0.0f);
                        scanButtonView.postInvalidate();
                        NativeCenterHomeView homeView = activity.nativeHomeView;
                        ViewPropertyAnimator homeFlipAnimator = homeView.flipAnimator;
                        if (homeFlipAnimator != null) {
                            homeFlipAnimator.cancel();
                        }
                        ViewPropertyAnimator homeSecondaryAnimator = homeView.secondaryAnimator;
                        if (homeSecondaryAnimator != null) {
                            homeSecondaryAnimator.cancel();
                        }
                        // The home view gets the same visible, unrotated reset as the button, then
                        // is set to GONE so it takes no layout space.
                        homeView.setVisibility(View.VISIBLE);
                        homeView.setRotationY(0.0f);
                        homeView.postInvalidate();
                        activity.nativeHomeView.setVisibility(View.GONE);
                    }
                    // The welcome dialog depends only on this stored flag, which counts as false
                    // when absent.
                    if (BillingManager.getInstance(BaseApplication.instance).getBoolean2("is_show_wellcome_vip_dialog", false)) {
                        OptionDialog dialog = new OptionDialog(activity, 2);
                        dialog.content = new d0_2(8);
                        dialog.show();
                    }
                }
            }
        }

    }
}
