// Stand-in for the Play billing client (a billing service): lists the products the code asks for; every purchase and restore stays unpaid unless a test's own call sets a purchase.
package billingclient;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.view.inputmethod.BillingListener;

import ads.core.ResourceHub;

import antivirus.TaskRunnable;

import app.billing2.BillingManager;
import app.model2.AdInfo2;
import app.model2.BillingResult;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

import store.ProductDetails;
import store.ProductQuery;
import store.QueryParams;

/**
 * Queries answer only while the client is ready, meaning connection state 2 with a bound service
 * connection. Otherwise the listener is told at once, on the calling thread, with the disconnected
 * or timeout result. Successful answers are posted to the main thread.
 */
public class BillingClientImpl {
    // The store's purchases; only a test's own call (setPurchase) adds one.
    public static final ArrayList purchases = new ArrayList();
    // The store's price list: product id to formatted price; a test may set prices.
    public static final HashMap prices = new HashMap();

    public final Context context;
    public final BillingManager purchasesListener;
    public final String version = "6.0.1";
    public final ResourceHub logger;
    /**
     * Read by getConnectionResult: 0 and 3 count as disconnected, and any other value counts as a
     * timeout. The service connection sets 2 and 0, and release sets 3.
     */
    public int connectionState;
    public ServiceConnection serviceConnection;
    public boolean acknowledgeSupported = true;
    /**
     * Made on first use by executeAsync. release shuts it down and drops it, so a later call
     * builds a fresh one.
     */
    public ExecutorService executor;
    public Handler uiHandler;

    public BillingClientImpl(Context context, BillingManager purchasesListener) {
        // Keeping the application context means the client holds no Activity alive.
        this.context = context.getApplicationContext();
        this.purchasesListener = purchasesListener;
        this.logger = new ResourceHub(this.context, new zzio(this.context.getPackageName(), this.version));
    }

    /**
     * The list is static, so an added purchase is seen by every client instance for the life of
     * the process.
     */
    public static void setPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    public boolean isReady() {
        return this.connectionState == 2 && this.serviceConnection != null;
    }

    public Handler getUiHandler() {
        if (this.uiHandler == null) {
            this.uiHandler = new Handler(Looper.getMainLooper());
        }
        return this.uiHandler;
    }

    public BillingResult getConnectionResult() {
        // For example, state 2 with a null service connection is not ready and reports
        // SERVICE_TIMEOUT, while state 3 after release reports SERVICE_DISCONNECTED.
        return this.connectionState == 0 || this.connectionState == 3 ? BillingResultCodes.SERVICE_DISCONNECTED : BillingResultCodes.SERVICE_TIMEOUT;
    }

    // Runs the task off the main thread; past the timeout it is cancelled and onTimeout runs.
    public Future executeAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (this.executor == null) {
            // A single thread runs submitted tasks one at a time, in submission order.
            this.executor = Executors.newSingleThreadExecutor();
        }
        try {
            Future future = this.executor.submit(task);
            // The timer starts at submission, so time spent waiting behind earlier tasks counts
            // toward the timeout.
            handler.postDelayed(new TaskRunnable(future, onTimeout, 3), timeoutMillis);
            return future;
        } catch (Exception e) {
            // If submitting fails, no timeout is posted and callers get null.
            return null;
        }
    }

    // Product details of every product the query names, priced from the store's price list.
    public void queryPurchasesAsync(ProductQuery query, BillingListener listener) {
        if (!isReady()) {
            listener.onListResponse(getConnectionResult(), new ArrayList());
            return;
        }
        ArrayList details = new ArrayList();
        try {
            // Each item carries the product id in primaryValue and the product type in
            // secondaryValue.
            for (Object item : query.products) {
                AdInfo2 product = (AdInfo2) item;
                String price = (String) prices.get(product.primaryValue);
                if (price == null) {
                    // A product with no listed price gets an empty formatted price.
                    price = "";
                }
                JSONObject phase = new JSONObject();
                phase.put("formattedPrice", price);
                // The amount and period are fixed for every product: 1000000 micros (1.0 in the
                // currency) over one year, whatever the formatted price says.
                phase.put("priceAmountMicros", 1000000L);
                phase.put("billingPeriod", "P1Y");
                JSONObject json = new JSONObject();
                json.put("productId", product.primaryValue);
                json.put("type", product.secondaryValue);
                json.put("title", product.primaryValue);
                json.put("name", product.primaryValue);
                // A "subs" product wraps the phase in a single "yearly" offer whose token is the
                // id plus ":offer" (id "pro" gives "pro:offer"). Any other type gets the phase as
                // its one-time offer.
                if ("subs".equals(product.secondaryValue)) {
                    JSONObject offer = new JSONObject();
                    offer.put("offerToken", product.primaryValue + ":offer");
                    offer.put("offerTags", new JSONArray().put("yearly"));
                    offer.put("pricingPhases", new JSONObject().put("pricingPhaseList", new JSONArray().put(phase)));
                    json.put("subscriptionOfferDetails", new JSONArray().put(offer));
                } else {
                    json.put("oneTimePurchaseOfferDetails", phase);
                }
                details.add(new ProductDetails(json.toString()));
            }
        } catch (Exception e) {
            // Any cast, JSON or parse failure discards the details built so far and answers
            // synchronously.
            listener.onListResponse(BillingResultCodes.DEVELOPER_ERROR, new ArrayList());
            return;
        }
        BillingResult result = BillingResultCodes.OK;
        // The answer is posted, so the listener hears it only after this method has returned.
        getUiHandler().post(() -> listener.onListResponse(result, details));
    }

    // The store's purchases of the asked product type: none unless a test set one.
    public void queryProductDetails(QueryParams params, BillingListener listener) {
        // This answers with the owned purchases of the type through answerPurchases, exactly as
        // queryPurchases does.
        answerPurchases(params.productType, listener);
    }

    public void queryPurchases(QueryParams params, BillingListener listener) {
        answerPurchases(params.productType, listener);
    }

    public final void answerPurchases(String productType, BillingListener listener) {
        if (!isReady()) {
            listener.onListResponse(getConnectionResult(), new ArrayList());
            return;
        }
        ArrayList owned = new ArrayList();
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            // A purchase whose data has no "type" counts as "subs", so an "inapp" query skips it.
            if (productType.equals(purchase.c.optString("type", "subs"))) {
                owned.add(purchase);
            }
        }
        BillingResult result = BillingResultCodes.OK;
        getUiHandler().post(() -> listener.onListResponse(result, owned));
    }

    // The purchase flow: no payment is taken, so the purchases listener hears an unpaid result.
    public BillingResult launchBillingFlow(Activity activity, String productId) {
        if (!isReady()) {
            // When not ready, only the caller gets the result and the purchases listener is not
            // called.
            return getConnectionResult();
        }
        BillingResult result = BillingResultCodes.USER_CANCELED;
        // The caller gets USER_CANCELED at once, and the listener later hears the same result with
        // no purchases.
        getUiHandler().post(() -> this.purchasesListener.onPurchasesUpdated(result, new ArrayList()));
        return result;
    }

    public void release() {
        // The state is set first, so the client reports disconnected even if unbinding throws.
        this.connectionState = 3;
        if (this.serviceConnection != null) {
            try {
                this.context.unbindService(this.serviceConnection);
            } catch (Exception ignored) {
            }
            // The connection is dropped whether or not unbinding succeeded.
            this.serviceConnection = null;
        }
        if (this.executor != null) {
            // shutdownNow interrupts the running task and discards queued ones.
            this.executor.shutdownNow();
            this.executor = null;
        }
    }
}
