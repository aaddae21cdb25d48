package com.eltefen.viruscleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.View;

import billingclient.BillingClientImpl;

import com.android.billingclient.api.Purchase;
import com.eltefen.viruscleaner.activities.MainActivity;

import connectivity.ConnectivityUtil;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Job 1: as the app's services start, the billing connection is made and the store is asked what is bought:
 * unpaid, the free version is published and home's native slot asks the mediation for its ad; with a purchase
 * held (one-time, taken up, or a subscription), no slot asks and the upgrade button goes.
 */
@RunWith(AppTestRunner.class)
@Config(application = PurchaseCheckTest.DeviceWithStore.class)
public class PurchaseCheckTest {

    /** The device's store and its billing service are there before the app starts. */
    public static final class DeviceWithStore extends BaseApplication {
        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            ResolveInfo store = new ResolveInfo();
            store.serviceInfo = new ServiceInfo();
            store.serviceInfo.packageName = "com.android.vending";
            store.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
            shadowOf(getPackageManager()).addResolveInfoForIntent(
                    new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), store);
        }
    }

    @Rule
    public final AppProcess process = new AppProcess();

    @After
    public void forgetPurchases() {
        BillingClientImpl.purchases.clear();
    }

    @Test
    public void unpaidAsksForTheNativeAd() throws Exception {
        AppProcess.startInHouseServer(Paths.get("stubs/inhouseserver/ads.json"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppProcess.runUntil(() -> home.scanResultDialogHolder != null);

        assertEquals(Boolean.TRUE, ConnectivityUtil.subscriptionState.getValue());
        assertNotNull(home.scanResultDialogHolder);
        assertEquals(View.VISIBLE, home.findViewById(R.id.goFullBtn).getVisibility());
    }

    @Test
    public void aOneTimePurchaseIsTakenUpAndHidesTheSlots() throws Exception {
        assertBought("{\"productId\":\"lifetime_antivirus_lite\",\"type\":\"inapp\",\"purchaseState\":1,\"acknowledged\":false,\"purchaseToken\":\"token-1\"}");
    }

    @Test
    public void aSubscriptionHidesTheSlotsAndTheUpgrade() throws Exception {
        assertBought("{\"productId\":\"subscription_yearly_antivirus_lite\",\"type\":\"subs\",\"purchaseState\":1,\"acknowledged\":true}");
    }

    /** A purchase the store holds (set by the test) counts from the app's start: no slot asks for an ad. */
    private static void assertBought(String purchase) throws Exception {
        BillingClientImpl.setPurchase(new Purchase(purchase));
        AppProcess.startInHouseServer(Paths.get("stubs/inhouseserver/ads.json"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppProcess.runUntil(() -> ConnectivityUtil.subscriptionState.getValue() != null);
        AppProcess.runUntil(() -> home.scanResultDialogHolder != null);

        assertEquals(Boolean.FALSE, ConnectivityUtil.subscriptionState.getValue());
        assertNull(home.scanResultDialogHolder);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.goFullBtn).getVisibility());
    }
}
