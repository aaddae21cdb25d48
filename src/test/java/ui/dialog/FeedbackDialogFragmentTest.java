/*
 * Opens each of the app's dialogs from the screen that shows it and presses its buttons, checking
 * the preference flags, started activities and screen state each button leaves. Most tests set a
 * flag in the preferences file named after the package, then build MainActivity through home() so
 * its startup reads the flag and shows the dialog. The billing tests first register the store's
 * billing service with storeIsInstalled() and load a purchase into BillingClientImpl.
 * forgetPurchases clears those purchases after every test.
 */
package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.billing2.BillingManager;

import billingclient.BillingClientImpl;

import com.android.billingclient.api.Purchase;
import com.eltefen.viruscleaner.R;
import com.eltefen.viruscleaner.activities.MainActivity;
import com.eltefen.viruscleaner.activities.MainIAPActivity;
import com.eltefen.viruscleaner.activities.OfferActivity;
import com.eltefen.viruscleaner.activities.ScanActivity;
import com.eltefen.viruscleaner.activities.SplashActivity;

import java.time.Duration;

import connectivity.ConnectivityUtil;

import event.AppEvent;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import strings.StringResources;

/**
 * Job 15: the dialogs open from their screens and do what their buttons say; first the survey after
 * auto-renew was turned off, which sends its reasons and text.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogFragmentTest {

    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    @After
    public void forgetPurchases() {
        // Purchases are held statically on BillingClientImpl, so they are cleared here after every
        // test.
        BillingClientImpl.purchases.clear();
        // A purchase made by a test stays in the process's state; the next test starts unpaid.
        if (Boolean.FALSE.equals(ConnectivityUtil.subscriptionState.getValue())) {
            ConnectivityUtil.subscriptionState.setValue(Boolean.TRUE);
        }
    }

    @Test
    public void surveySendsTheTickedReasonAndText() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        // A value of 1 makes the home screen show the survey when it starts; commit writes it
        // synchronously, so MainActivity sees it when built.
        prefs.edit().putInt("show_dialog_when_turn_off_auto_renew", 1).commit();

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FeedbackDialogFragment survey = (FeedbackDialogFragment) home.getSupportFragmentManager().findFragmentByTag("DialogSurvey");
        View root = survey.getView();
        RecyclerView reasons = root.findViewById(R.id.list_reason);
        // Robolectric does not lay out views on its own, so the list is measured and laid out at
        // 1080 by 2000 to create its rows; without this, getChildAt(0) would return null.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        reasons.layout(0, 0, 1080, 2000);
        // Ticking the first row picks the reason whose text, sub_feedback_1, starts the mail body,
        // and the typed text ends it.
        reasons.getChildAt(0).findViewById(R.id.selectable_container).performClick();
        ((EditText) root.findViewById(R.id.edittext_input)).setText("too slow");
        root.findViewById(R.id.btn_action_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(home.getString(R.string.sub_feedback_1)));
        assertTrue(text.endsWith("too slow"));
        // Sending sets the flag to -1, so the survey is not shown on the next start.
        assertEquals(-1, prefs.getInt("show_dialog_when_turn_off_auto_renew", 0));
        assertTrue(survey.isRemoving() || survey.getDialog() == null || !survey.getDialog().isShowing());
    }

    /**
     * The same preferences file the app uses, named after the package.
     */
    private static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Clears the active network so screens start as if offline.
     */
    private static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Idles after setup so dialogs posted during startup are already showing when the caller looks
     * for them.
     */
    private static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void surveySendsAnEmptyMailOrCloses() {
        offline();
        prefs().edit().putInt("show_dialog_when_turn_off_auto_renew", 1).commit();
        MainActivity home = home();
        FeedbackDialogFragment survey = (FeedbackDialogFragment) home.getSupportFragmentManager().findFragmentByTag("DialogSurvey");
        // Send with no reason ticked and no text still starts the mail, with an empty body.
        survey.getView().findViewById(R.id.btn_action_send).performClick();
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("", mail.getStringExtra(Intent.EXTRA_TEXT));

        // Each button gets a fresh home screen with the flag set back to 1, since the previous
        // dismissal set it to -1. Neither button starts an activity, and both remove the fragment.
        for (int button : new int[] {R.id.btn_action_cancel, R.id.close_button}) {
            prefs().edit().putInt("show_dialog_when_turn_off_auto_renew", 1).commit();
            home = home();
            survey = (FeedbackDialogFragment) home.getSupportFragmentManager().findFragmentByTag("DialogSurvey");
            survey.getView().findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(home).getNextStartedActivity());
            assertEquals(-1, prefs().getInt("show_dialog_when_turn_off_auto_renew", 0));
            assertNull(home.getSupportFragmentManager().findFragmentByTag("DialogSurvey"));
        }
    }

    @Test
    public void removeAdsDialogCancelsOrOpensTheOfferOrBringsTheScanButtonBack() {
        MainActivity home = home();
        // The three buttons are tried in turn, each on a new remove-ads dialog from the same home
        // screen. Only crown_guide_expire_twitter leads to OfferActivity; the other two start
        // nothing.
        int[] buttons = {R.id.exit_cancel, R.id.crown_guide_expire_twitter, R.id.crown_guide_expire_facebook};
        for (int button : buttons) {
            home.findViewById(R.id.removeAdsBtn).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof ActionDialog);
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            // Advances the clock two seconds so any action the button delayed has run before the
            // started-activity check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(home).getNextStartedActivity();
            if (button == R.id.crown_guide_expire_twitter) {
                assertEquals(OfferActivity.class.getName(), next.getComponent().getClassName());
            } else {
                assertNull(next);
            }
        }
        // After the dialogs, the scan button is shown and the home screen's native view is hidden.
        assertEquals(View.VISIBLE, home.scanButton.getVisibility());
        assertEquals(View.INVISIBLE, home.nativeHomeView.getVisibility());
    }

    /** The device's store with its billing service. */
    private static void storeIsInstalled() {
        // Registers a service for the billing bind intent, so the package manager resolves it and
        // the billing client can connect.
        ResolveInfo store = new ResolveInfo();
        store.serviceInfo = new ServiceInfo();
        store.serviceInfo.packageName = "com.android.vending";
        store.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), store);
    }

    @Test
    public void expiryOrFailedPaymentWarningStopsOrAsksTheStore() {
        storeIsInstalled();
        // Both buttons close the warning and set its flag to 0. Each round sets the flag back to 1
        // and builds a new home screen so the warning shows again.
        for (int button : new int[] {R.id.crown_expire_upgrade_move_quarantine, R.id.crown_expire_uninstall_now}) {
            prefs().edit().putInt("is_show_dialog_warning_subcription_expire", 1).commit();
            MainActivity home = home();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(0, prefs().getInt("is_show_dialog_warning_subcription_expire", -1));
            // Only uninstall_now asks the store. Its progress dialog stays up until the looper
            // runs, and the lookup then leaves AppEvent.ERROR in BillingManager's dispatcher.
            if (button == R.id.crown_expire_uninstall_now) {
                // the wait lasts until the store's yearly plan is found and its purchase asked
                assertTrue(home.dialogHelper.isShowing());
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(home.dialogHelper.isShowing());
                assertEquals(AppEvent.ERROR, ((LiveData) BillingManager.dispatcher.context).getValue());
            }
        }

        // The payment-failed warning is shown while offline, and its move_quarantine button clears
        // payment_failed_or_canceled.
        offline();
        prefs().edit().putBoolean("payment_failed_or_canceled", true).commit();
        home();
        ShadowDialog.getLatestDialog().findViewById(R.id.crown_expire_upgrade_move_quarantine).performClick();
        assertFalse(prefs().getBoolean("payment_failed_or_canceled", true));
    }

    @Test
    public void exitDialogOnlineClosesTheAppOrOpensTheSubscription() {
        MainActivity home = home();
        // Back on the home screen opens the exit dialog, an UpgradeDialog. Upgrade opens
        // MainIAPActivity and leaves home running, while close finishes it.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof UpgradeDialog);
        exit.findViewById(R.id.btn_action_upgrade).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainIAPActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(home.isFinishing());

        exit.findViewById(R.id.btn_action_close).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void stopScanningDialogGoesOnOrLeavesTheScan() throws Exception {
        System.setProperty("scan.query.url", "http://127.0.0.1:9/scan");
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Each button closes the stop-scanning confirmation, and only proceed sets adPending.
        // Proceed runs last, so the scan is still pending its ad when the loop ends.
        for (int button : new int[] {R.id.button_cancel, R.id.button_close, R.id.button_proceed}) {
            scan.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            ConfirmationDialogFragment confirm = (ConfirmationDialogFragment) scan.getSupportFragmentManager().findFragmentByTag("DialogConfirmStopScanning");
            confirm.getView().findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(confirm.isAdded());
            assertEquals(button == R.id.button_proceed, scan.adPending);
        }
        // The interstitial of the scan's result unit goes through every network of the config first.
        com.eltefen.viruscleaner.AppProcess.runUntil(scan::isFinishing);
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
    }

    @Test
    public void policyNoticeLinksOpenThePolicies() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        splash.findViewById(R.id.policy_link).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The notice's text carries exactly two LinkSpan objects, and each click opens the link
        // stored under its StringResources key.
        PolicyNoticeDialogFragment notice = (PolicyNoticeDialogFragment) splash.getSupportFragmentManager().findFragmentByTag("DialogPolicyNotice");
        Spanned text = (Spanned) notice.textView.getText();
        LinkSpan[] links = text.getSpans(0, text.length(), LinkSpan.class);
        assertEquals(2, links.length);
        // the first link is on the privacy policy's words, the second on the consent policy's
        links[0].onClick(notice.textView);
        assertEquals(StringResources.getString("antivirus_lite_privacy_policy_link"), shadowOf(splash).getNextStartedActivity().getDataString());
        links[1].onClick(notice.textView);
        assertEquals(StringResources.getString("antivirus_lite_consent_policy_link"), shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void purchaseErrorOrPendingDialogCloses() throws Exception {
        storeIsInstalled();
        // A purchase of the yearly product in state 4, not yet acknowledged. Restoring it shows
        // the OptionDialog of type 1, which exit_ok closes.
        BillingClientImpl.setPurchase(new Purchase("{\"productId\":\"subscription_yearly_antivirus_lite\",\"purchaseState\":4,\"acknowledged\":false,\"purchaseToken\":\"t1\"}"));
        MainIAPActivity screen = Robolectric.buildActivity(MainIAPActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.restorePurchaseBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog pending = ShadowDialog.getLatestDialog();
        assertEquals(1, ((OptionDialog) pending).type);
        pending.findViewById(R.id.exit_ok).performClick();
        assertFalse(pending.isShowing());

        // The main purchase button then shows the type 0 dialog each time, and both exit_cancel
        // and exit_ok close it.
        for (int button : new int[] {R.id.exit_cancel, R.id.exit_ok}) {
            screen.findViewById(R.id.iapMainBtn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog error = ShadowDialog.getLatestDialog();
            assertEquals(0, ((OptionDialog) error).type);
            error.findViewById(button).performClick();
            assertFalse(error.isShowing());
        }
    }

    @Test
    public void welcomeDialogAfterAPurchaseClosesForGood() throws Exception {
        storeIsInstalled();
        // Here the purchase is in state 0. Restoring it starts MainActivity, and the home screen
        // built from that intent shows the type 2 dialog.
        BillingClientImpl.setPurchase(new Purchase("{\"productId\":\"subscription_yearly_antivirus_lite\",\"purchaseState\":0,\"acknowledged\":false,\"purchaseToken\":\"t2\"}"));
        MainIAPActivity screen = Robolectric.buildActivity(MainIAPActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.restorePurchaseBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        Robolectric.buildActivity(MainActivity.class, next).setup();
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertEquals(2, ((OptionDialog) welcome).type);
        // Clicking the dialog's button by its resource id closes it and sets
        // is_show_wellcome_vip_dialog to false, so the welcome is not shown again.
        welcome.findViewById(2131362253).performClick();
        assertFalse(welcome.isShowing());
        assertFalse(prefs().getBoolean("is_show_wellcome_vip_dialog", true));
    }

    @Test
    public void scanResultAdDialogCloses() throws Exception {
        com.eltefen.viruscleaner.AppProcess.startInHouseServer(Paths.get("stubs/inhouseserver/ads.json"));
        MainActivity home = home();
        // The scan button starts the scan screen, and feeding RESULT_OK back as its result makes
        // the home screen ask for the scan-result ad.
        home.findViewById(R.id.scanButton).performClick();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, null);
        Dialog ad = null;
        // Polls up to 200 times at 25 ms, about five seconds, idling the main looper each time,
        // until an ActionDialog is the latest dialog.
        for (int i = 0; i < 200 && !(ad instanceof ActionDialog); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            ad = ShadowDialog.getLatestDialog();
        }
        // The ad dialog has type 1 and holds one view in its content frame, and close_view
        // dismisses it.
        assertEquals(1, ((ActionDialog) ad).type);
        assertEquals(1, ((FrameLayout) ((ActionDialog) ad).content).getChildCount());
        ad.findViewById(R.id.close_view).performClick();
        assertFalse(ad.isShowing());
    }
}
