/*
 * Checks the subscription screen against a store service registered in the package manager. Before
 * each test the billing BIND intent is made resolvable, and two prices go into BillingClientImpl's
 * static price map. After each test that map is cleared. The test checks that both plans show
 * their prices, that the buy button ends in an OptionDialog, and that restore shows a
 * WarningDialog which closes once the looper runs. Through all of this the app must not be marked
 * as paid.
 */
package com.eltefen.viruscleaner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import billingclient.BillingClientImpl;

import com.eltefen.viruscleaner.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ui.dialog.OptionDialog;
import ui.dialog.WarningDialog;

/**
 * Job 8: the subscription screen lists the store's plans with their prices; buying and restoring
 * through the billing stand-in leave the app unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class MainIAPActivityTest {

    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    @Before
    public void storeIsInstalled() {
        // The device's store: its billing service and its price list.
        ResolveInfo store = new ResolveInfo();
        store.serviceInfo = new ServiceInfo();
        store.serviceInfo.packageName = "com.android.vending";
        store.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        // Registers the service for the billing BIND intent, so a lookup of that intent in the
        // package manager finds a match.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), store);
        // Keys are product ids: the yearly price must appear on the first plan row, the lifetime
        // price in the screen's subtitle.
        BillingClientImpl.prices.put("subscription_yearly_antivirus_lite", "$19.99");
        BillingClientImpl.prices.put("lifetime_antivirus_lite", "$39.99");
    }

    @After
    public void forgetPrices() {
        // prices is static, so without this clear, later tests in the same JVM would still see
        // these entries.
        BillingClientImpl.prices.clear();
    }

    @Test
    public void plansShowWithPricesAndBuyingOrRestoringStaysUnpaid() {
        MainIAPActivity screen = Robolectric.buildActivity(MainIAPActivity.class).setup().get();
        // Drains the main looper so posted billing callbacks run before the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView plans = screen.findViewById(R.id.productList);
        assertEquals(2, plans.getAdapter().getItemCount());
        // measure(0, 0) passes UNSPECIFIED specs; layout then fixes a 1000x2000 area so row 0
        // exists.
        plans.measure(0, 0);
        plans.layout(0, 0, 1000, 2000);
        TextView yearly = plans.getChildAt(0).findViewById(R.id.plan_subtitle);
        // The yearly row shows the price followed by a slash and the period.
        assertTrue(yearly.getText().toString().startsWith("$19.99/"));
        assertTrue(((TextView) screen.findViewById(R.id.subtitleText)).getText().toString().contains("$39.99"));

        screen.findViewById(R.id.iapMainBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog told = ShadowDialog.getLatestDialog();
        assertTrue(told instanceof OptionDialog);
        assertTrue(told.isShowing());
        told.dismiss();

        // Restore shows its WarningDialog at once, before the looper runs; idling then lets the
        // answer arrive and dismiss it.
        screen.findViewById(R.id.restorePurchaseBtn).performClick();
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting instanceof WarningDialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(waiting.isShowing());

        Context app = RuntimeEnvironment.getApplication();
        // The VIP welcome flag stays false and the screen stays open, so neither the buy flow nor
        // the restore flow counted the app as paid.
        assertFalse(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getBoolean("is_show_wellcome_vip_dialog", false));
        assertFalse(screen.isFinishing());
    }
}
