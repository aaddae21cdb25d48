/*
 * Routes billing completion and query callbacks to the purchase screens. onCompleted dismisses the
 * warning dialog held by the wrapped callback and, on success, posts follow-up work for the owning
 * activity to the main looper. queryProducts starts a subscription product-details query only when
 * passed false.
 */
package app.billing;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.f_2;
import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import com.eltefen.viruscleaner.activities.MainIAPActivity;
import com.eltefen.viruscleaner.activities.OfferActivity;

import ui.dialog.WarningDialog;

import app.billing2.BillingManager;

import purchases.BaseCallback;
import purchases.CompletionCallback;
import purchases.QueryCallback;

import store.QueryParams;
import app.model2.TaggedValue;

public final class DialogResultListener implements CompletionCallback, QueryCallback {
    public final BaseCallback callback;

    public DialogResultListener(BaseCallback baseCallback) {
        this.callback = baseCallback;
    }

    @Override
    public final void onCompleted(boolean success) {
        BaseCallback baseCallback = this.callback;
        if (baseCallback != null) {
            // The cast needs an a_2, and any other BaseCallback throws ClassCastException. A kind
            // of 4 takes the MainIAPActivity branch; every other value takes the OfferActivity
            // branch.
            a_2 multiTypeCallback = (a_2) baseCallback;
            int kind = multiTypeCallback.a;
            Object argument = multiTypeCallback.c_3;
            Object target = multiTypeCallback.b;
            switch (kind) {
                case 4:
                    MainIAPActivity mainIAPActivity = (MainIAPActivity) target;
                    Dialog warningDialog = (WarningDialog) argument;
                    int launchFlag = MainIAPActivity.NONE;
                    // The dialog is dismissed whether or not the operation succeeded; only success
                    // posts work to the main looper.
                    warningDialog.dismiss();
                    if (success) {
                        new Handler(Looper.getMainLooper()).post(new f_2(mainIAPActivity, 5));
                    }
                    break;
                default:
                    OfferActivity offerActivity = (OfferActivity) target;
                    Dialog warningDialog2 = (WarningDialog) argument;
                    int offerFlag = OfferActivity.STABILITY;
                    warningDialog2.dismiss();
                    if (success) {
                        new Handler(Looper.getMainLooper()).post(new f_2(offerActivity, 6));
                    }
                    break;
            }
        }
    }

    @Override
    public final void queryProducts(boolean z) {
        // The new listener shares this.callback, so it dispatches to the same activity and dialog
        // as this one.
        if (!z) {
            DialogResultListener listener = new DialogResultListener(this.callback);
            TaggedValue params = new TaggedValue(1);
            params.value = "subs";
            BillingManager.billingClient.queryProductDetails(new QueryParams(params), new androidx.core.view.inputmethod.a_2(listener, 15));
        }
    }
}
