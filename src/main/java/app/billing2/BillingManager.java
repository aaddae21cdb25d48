/*
 * Adapts one class to many unrelated callback roles: the integer kind, set by a constructor, picks
 * the role, and delegate holds the object that role acts on. Static fields hold the shared billing
 * state: billingClient, the dispatcher that receives purchase results, and the preferences-backed
 * instance returned by getInstance. Purchase updates go from onPurchasesUpdated to
 * acknowledgePurchases, which sends unacknowledged tokens through the billing client and reports
 * success to a callback. connectBillingClient binds the billing service when the client is not
 * ready, and queryProducts asks for subscription and in-app purchases. Payment records and expiry
 * warning flags are kept as JSON strings and ints in SharedPreferences, and the other kinds back
 * ad listeners, buffer pools, loaders, a stream writer and a push notification.
 */
package app.billing2;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.ads.core.MultiTargetAdapter;

import listeners.AdEventListener;

import aderror.AdError2;

import app.init.InitManager;

import adinteraction.AdInteractionListener;

import adload.AdLoadCallback2;
import ads.core.Cancelable;
import ads.core.LoadCallback;

import app.billing.BillingProducts;
import app.billing.ForwardingListener;

import billingclient.BillingClientImpl;
import app.model2.BillingResult;
import billingclient.BillingResultCodes;
import billingclient.ConsumeParams;
import billingclient.ConsumeTask;
import billingclient.ServiceConnection;

import bytepool.BytePool;

import cache.BufferItem;
import cache.DigestWrapper;
import cache.SessionHandler;

import com.fenreria.sdk.BaseEvent;
import com.fenreria.sdk.d0_2;
import com.fenreria.sdk.i0_2;
import com.fenreria.sdk.p0_2;
import com.fenreria.sdk.SdkInitResponse;
import com.fenreria.sdk.StatsManager;
import com.android.billingclient.api.Purchase;
import com.eltefen.viruscleaner.BaseApplication;
import com.eltefen.viruscleaner.activities.IgnoreListActivity;
import com.eltefen.viruscleaner.activities.SplashActivity;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.internal.play_billing.zzb;

import app.imagedecode.FileWriter;
import app.imagedecode.Options;

import app.debug.EnumNames;

import fetcher.ContentFetcher;

import fragments.FragmentHolder;
import fragments.OfflineCallback;

import loader.AssetLoader;
import loader.ByteSource;
import loader.FetcherFactory;
import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.ResourceFetcher;
import loader.StreamEncoder;
import loader.UriLoaderFactory;

import media.MediaHolder;

import mediation.MediationAdListener;

import mediationads.AdHolder;
import mediationads.BannerHolder;

import app.nativead.NativeAdLoader;
import app.nativead.NativeAdReadyListener;

import network.MainHandler;
import response.NetworkResult;

import payments.AckCallback;
import payments.ConnectCallback;
import payments.PaymentInfo;
import store.StateListener;
import event.AppEvent;

import requests.Request;

import app.render.ResourceAdapter;

import app.ads2.AdSessionHolder;

import splash.SplashAdLoader;

import app.risk.StringUtils;

import antivirus.TaskRunnable;

import utils.DensityUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Shared callback adapter; {@code kind} selects which role an instance plays and
 * {@code delegate} holds the object that role works on.
 */
public final class BillingManager implements NativeAdReadyListener, i0_2, Cancelable, MediationAdListener, AdEventListener, ConnectCallback, AckCallback, AdInteractionListener, LoaderRegistry, FetcherFactory, UriLoaderFactory, FileWriter, ByteSource, OfflineCallback, MediaViewListener, PAGAppOpenAdInteractionListener, PAGNativeAdInteractionListener {

    public static volatile BillingManager instance;

    /**
     * Receives purchase outcomes such as ERROR, PENDING and empty list updates; onPurchasesUpdated
     * does nothing while it is null, but acknowledgePurchases and resetAll call it directly, so it
     * must be set before they run.
     */
    public static AdSessionHolder dispatcher;

    /**
     * Shared billing client read by connectBillingClient, acknowledgePurchases and queryProducts;
     * each reads it before any null check, so it must be assigned first.
     */
    public static BillingClientImpl billingClient;

    public static BillingManager defaultInstance;

    /**
     * Lazily created kind-14 instance returned by getInstance; every payment record and dialog
     * flag in this class is read and written through its preferences.
     */
    public static BillingManager appInstance;

    public static services.ServiceConnector connector;

    public static actions.StartupAction listener;

    /**
     * The action becomes the connection callback: if the client is ready, its queryProducts runs
     * at once, otherwise it is notified through ForwardingListener wrappers after setup.
     */
    public static void setAction(actions.StartupAction action) {
        listener = action;
        // The action runs on the billing client once it is ready.
        connectBillingClient(action);
    }

    /**
     * Role selector read by the constructors and by the switch in each callback; every method
     * casts delegate to the type its kind expects, so a mismatched kind and delegate ends in a
     * ClassCastException.
     */
    public int kind;

    public Object delegate;

    /**
     * Defaults to kind 5, which builds an AdSessionHolder over a ResourceAdapter and a new ad
     * slot.
     */
    public BillingManager() {
        this(5);
    }

    /**
     * Stores a nullable flag as a three-state int: null writes -1, true writes 1 and false writes
     * 0, so "no value" stays apart from false.
     */
    public static void saveShowDialogFlag(Boolean isShowing){
        if(isShowing == null){
            BillingManager.getInstance(BaseApplication.instance).putInt2("show_dialog_when_turn_off_auto_renew", -1);
        } else {
            if(isShowing){
                BillingManager.getInstance(BaseApplication.instance).putInt2("show_dialog_when_turn_off_auto_renew", 1);
            } else {
                BillingManager.getInstance(BaseApplication.instance).putInt2("show_dialog_when_turn_off_auto_renew", 0);
            }
        }
    }

    /**
     * Returns false while a known paid period is still running and true otherwise, first saving a
     * record from the purchase list when none is stored and clearing the stored record once its
     * period has passed.
     */
    public static boolean savePaymentRecord(List<Purchase> purchaseList){
        // A record counts as missing when its key is blank or its start time is zero.
        PaymentInfo info = DensityUtils.currentPaymentInfo();

        // no payment stored yet: take it from the first purchase that has products
        if(isBlank(info.key) || info.startMilli == 0L) {
            for (Purchase purchase : purchaseList) {
                if(purchase.a().isEmpty()){
                    continue;
                }
                long startPaymentMilli = 0L;
                int periodDays = 0, freeDays = 0;

                String key = "";
                // Takes the first non-blank product id; each product is cast to String, so a
                // non-string entry throws ClassCastException.
                for (Object product : purchase.a()) {
                    String productId = (String) product;
                    if(!isBlank(productId)){
                        key = productId;
                        break;
                    }
                }
                if(!isBlank(key)) {
                    // Only ids containing the yearly subscription text get a known plan of 365
                    // days with no free days; any other id stores -1 for both, which later makes
                    // the method return false without any date check.
                    if (key.contains("subscription_yearly_antivirus_lite")) {
                        periodDays = 365;
                        freeDays = 0;
                    } else {
                        periodDays = -1;
                        freeDays = -1;
                    }

                    // purchaseTime comes from the purchase JSON; optLong gives 0 when it is
                    // absent, and a stored start of 0 makes the second half return true without
                    // comparing dates, unless the plan is unknown.
                    startPaymentMilli = purchase.c.optLong("purchaseTime");
                }
                // The record is written even when every product id was blank; its key is then
                // empty, and the check below returns true.
                BillingManager manager = BillingManager.getInstance(BaseApplication.instance);
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("periodDays", periodDays);
                    obj.put("startPaymentMilli", startPaymentMilli);
                    obj.put("key", key);
                    obj.put("freeDays", freeDays);
                    manager.putString2("payment_save", obj.toString());
                } catch (Exception e) {
                }
                // Only the first purchase that lists products is recorded.
                break;
            }
        }

        // Reread after the possible save so the check below works on the stored record.
        info = DensityUtils.currentPaymentInfo();

        if(!isBlank(info.key)) {
            // unknown plan: never treated as ended here
            if(info.periodDays == -1){
                return false;
            }
            int freeDays = info.freeDays;
            long currentMilli = System.currentTimeMillis();
            Calendar currentTime = Calendar.getInstance();
            currentTime.setTimeInMillis(currentMilli);

            int periodDays = info.periodDays;
            long startPaymentMilli = info.startMilli;
            if (startPaymentMilli != 0L) {
                Calendar endSubscriptionTime = Calendar.getInstance();
                endSubscriptionTime.setTimeInMillis(startPaymentMilli);
                // End date is the start plus period plus free days in calendar days; for example,
                // a yearly plan started at time T with 0 free days ends 365 days after T, with
                // Calendar.add rolling months and years over.
                endSubscriptionTime.add(Calendar.DAY_OF_MONTH, (periodDays + freeDays));

                // the subscription period has not ended yet
                if (currentTime.compareTo(endSubscriptionTime) <= 0) {
                    return false;
                }

                // period is over: clear the stored payment
                BillingManager manager = BillingManager.getInstance(BaseApplication.instance);
                // The record is overwritten with an empty key and zeros instead of being removed,
                // so the next call finds it missing and stores a record from its purchase list
                // again.
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("periodDays", 0);
                    obj.put("startPaymentMilli", 0L);
                    obj.put("key", "");
                    obj.put("freeDays", 0);
                    manager.putString2("payment_save", obj.toString());
                } catch (Exception e) {
                }
            }
        }
        return true;
    }

    /**
     * Sets the warning flag to 1 when a purchase does not renew automatically and the warning date
     * of the stored plan has passed, as long as no reference time is stored or a day has passed
     * since it; it never clears the flag and shows nothing itself.
     */
    public static void showSubscriptionExpiryDialog(List<Purchase> purchaseList){
        // the warning flag is already set
        if(((SharedPreferences) BillingManager.getInstance(BaseApplication.instance).delegate).getInt("is_show_dialog_warning_subcription_expire", 0) != 0) {
            return;
        }

        for (Purchase purchase : purchaseList) {
            // The same stored record is read for every purchase, so each pass checks the same plan
            // dates against a different purchase's auto-renew state.
            PaymentInfo paymentInfo = DensityUtils.currentPaymentInfo();
            long current = System.currentTimeMillis();
            // warn four days before the paid period ends
            int preDayShowDialog = paymentInfo.periodDays - 4;
            // Clamped at zero for plans shorter than four days and for the -1 of unknown plans.
            // Example: a 365-day plan warns from day 361, while an unknown plan adds 0 and then -1
            // free days, giving a date one day before the start, which has already passed.
            if (preDayShowDialog < 0) {
                preDayShowDialog = 0;
            }

            boolean isEndSubscription = false;
            if (paymentInfo.startMilli != 0L) {
                Calendar endSubscriptionTime = Calendar.getInstance();
                endSubscriptionTime.setTimeInMillis(paymentInfo.startMilli);
                endSubscriptionTime.add(Calendar.DAY_OF_MONTH, (preDayShowDialog + paymentInfo.freeDays));

                // isEndSubscription stays false when no start time is stored, so no flag is set
                // without a record.
                if (endSubscriptionTime.getTimeInMillis() <= current) {
                    isEndSubscription = true;
                }
            }

            // optBoolean gives false when autoRenewing is missing, so a purchase without the field
            // counts as not renewing.
            if (!purchase.c.optBoolean("autoRenewing") && isEndSubscription) {
                long currentMilli = System.currentTimeMillis();
                Calendar currentCalendar = Calendar.getInstance();
                currentCalendar.setTimeInMillis(currentMilli);
                // Stored reference time for the warning; 0 when it was never stored.
                long lastShowDialogTime = ((SharedPreferences) BillingManager.getInstance(BaseApplication.instance).delegate).getLong("current_time_show_dialog_warning_subcription_expire", 0L);
                Calendar tmpCalendar = Calendar.getInstance();
                boolean isSetShowFlag;
                if (lastShowDialogTime != 0L) {
                    tmpCalendar.setTimeInMillis(lastShowDialogTime);
                    if (currentCalendar.compareTo(tmpCalendar) < 0) {
                        // the stored time lies in the future (clock was set back), restart from now
                        ((SharedPreferences) BillingManager.getInstance(BaseApplication.instance).delegate).edit().putLong("current_time_show_dialog_warning_subcription_expire", currentMilli).apply();
                    }
                    // The one-day test still uses the old stored time after the reset above, so a
                    // future time keeps isSetShowFlag false on this call.
                    tmpCalendar.setTimeInMillis(lastShowDialogTime);
                    tmpCalendar.add(Calendar.DAY_OF_MONTH, 1);
                    // at least one day since the stored time
                    isSetShowFlag = currentCalendar.compareTo(tmpCalendar) >= 0;
                } else {
                    isSetShowFlag = true;
                }

                if (isSetShowFlag) {
                    BillingManager.getInstance(BaseApplication.instance).putInt2("is_show_dialog_warning_subcription_expire", 1);
                }
            }
        }
    }

    /**
     * Walks the string by code point so that a surrogate pair is tested as one character; an empty
     * string counts as blank, and a null argument throws NullPointerException.
     */
    private static boolean isBlank(String text) {
        int length = text.length();
        int index = 0;
        while (index < length) {
            int codePoint = text.codePointAt(index);
            if (!Character.isWhitespace(codePoint)) {
                return false;
            }
            index += Character.charCount(codePoint);
        }
        return true;
    }

    /**
     * Builds the delegate for each kind: 5 an AdSessionHolder, 13 Boolean.FALSE, 21 a
     * MultiTargetAdapter over this instance, 25 a nested kind-22 instance, 17 an ArrayDeque pool,
     * and any other kind an empty HashSet.
     */
    public BillingManager(int kind) {
        this.kind = kind;
        switch(kind){
            case 5:
                com.fenreria.sdk.m_2 adSlot = new com.fenreria.sdk.m_2(0);
                delegate = new AdSessionHolder(new ResourceAdapter(3), adSlot);
                break;
            case 13:
                delegate = Boolean.FALSE;
                break;
            case 21:
                delegate = new MultiTargetAdapter(this, 17);
                break;
            case 25:
                delegate = new BillingManager((Object) null);
                break;
            case 17:
                delegate = new ArrayDeque<>();
                break;
            default:
                delegate = new HashSet<>();
                break;
        }
    }

    /**
     * Kind 17, a pool of disk cache write locks: a released lock is kept for reuse, up to 10.
     */
    public final void recycleBuffer(diskcache.WriteLock lock) {
        ArrayDeque pool = (ArrayDeque) delegate;
        synchronized (pool) {
            // Locks beyond the tenth are dropped; the size test and the offer run under the pool's
            // monitor, so concurrent releases cannot push the pool past ten.
            if (pool.size() < 10) {
                pool.offer(lock);
            }
        }
    }

    /**
     * Kind 8: delegate is a MainHandler around the given handler.
     */
    public BillingManager(Handler handler){
        this.kind = 8;
        this.delegate = new MainHandler(handler);
    }

    /**
     * Takes the role and its delegate straight from the caller, with no check that they match.
     */
    public BillingManager(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public BillingManager(EnumNames names){
        this.kind = 6;
    }

    /**
     * Kind 3 keeps the load callback as its delegate.
     */
    public BillingManager(AdLoadCallback2 holder){
        this.kind = 3;
        this.delegate = holder;
    }

    /**
     * Kind 22: the argument is not stored, and delegate becomes a SessionHandler built around this
     * instance.
     */
    public BillingManager(Object logger){
        this.kind = 22;
        this.delegate = new SessionHandler(this);
    }

    /**
     * Kind 14: delegate is the app's private SharedPreferences file named after the package;
     * getBoolean2 and the put helpers only work on this kind.
     */
    public BillingManager(Context context){
        this.kind = 14;
        this.delegate = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * When the client is ready, it calls queryProducts on the listener at once. Otherwise it wraps
     * the listener twice in ForwardingListener and starts setup, reporting a BillingResult to the
     * outer wrapper for every outcome except a successful bind, where the ServiceConnection takes
     * over.
     */
    public static void connectBillingClient(ConnectCallback listener){
        if(!billingClient.isReady()){
            BillingClientImpl client = billingClient;
            ForwardingListener forwardingListener = new ForwardingListener(listener);
            if (client != null) {
                if (client.isReady()) {
                    forwardingListener.onSuccess();
                } else {
                    ForwardingListener setupListener = new ForwardingListener(forwardingListener);
                    if (client.isReady()) {
                        zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
                        client.logger.logEvent(com.bumptech.glide.c.K(6));
                        setupListener.onEvent(BillingResultCodes.OK);
                    } else {
                        int errorCode = 1;
                        // Going by the log text, state 1 means a connection is in progress and
                        // state 3 means the client was closed; both report an error instead of
                        // binding again.
                        if (client.connectionState == 1) {
                            zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
                            BillingResult result = BillingResultCodes.CLIENT_CONNECTING;
                            client.logger.logEvent(com.bumptech.glide.c.J(37, 6, result));
                            setupListener.onEvent(result);
                        } else if (client.connectionState == 3) {
                            zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                            BillingResult result = BillingResultCodes.SERVICE_DISCONNECTED;
                            client.logger.logEvent(com.bumptech.glide.c.J(38, 6, result));
                            setupListener.onEvent(result);
                        } else {
                            // State 1 is set before binding, so a second call during setup takes
                            // the already-connecting branch.
                            client.connectionState = 1;
                            zzb.zzj("BillingClient", "Starting in-app billing setup.");
                            client.serviceConnection = new ServiceConnection(client, setupListener);
                            // Binds by the billing service action; the first resolved service is
                            // used only if it belongs to com.android.vending and has a class name.
                            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                            intent.setPackage("com.android.vending");
                            List<ResolveInfo> services = client.context.getPackageManager().queryIntentServices(intent, 0);
                            if (services != null && !services.isEmpty()) {
                                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                                if (serviceInfo != null) {
                                    String packageName = serviceInfo.packageName;
                                    String className = serviceInfo.name;
                                    if ("com.android.vending".equals(packageName) && className != null) {
                                        ComponentName component = new ComponentName(packageName, className);
                                        Intent bindIntent = new Intent(intent);
                                        bindIntent.setComponent(component);
                                        bindIntent.putExtra("playBillingLibraryVersion", client.version);
                                        // BIND_AUTO_CREATE starts the service if needed; after a
                                        // successful bind, setup goes on in ServiceConnection and
                                        // nothing is reported here.
                                        if (client.context.bindService(bindIntent, client.serviceConnection, Context.BIND_AUTO_CREATE)) {
                                            zzb.zzj("BillingClient", "Service was bonded successfully.");
                                            return;
                                        }
                                        zzb.zzk("BillingClient", "Connection to Billing service is blocked.");
                                        // Each failure logs its own code: 39 when binding is
                                        // refused, 40 when the resolved service is outside the
                                        // expected package, 41 when nothing resolves, and 1 when
                                        // the first match has no service info.
                                        errorCode = 39;
                                    } else {
                                        zzb.zzk("BillingClient", "The device doesn't have valid Play Store.");
                                        errorCode = 40;
                                    }
                                }
                            } else {
                                errorCode = 41;
                            }
                            // The state goes back to 0 so a later call can try setup again, and
                            // the listener receives BILLING_UNAVAILABLE.
                            client.connectionState = 0;
                            zzb.zzj("BillingClient", "Billing service unavailable on device.");
                            BillingResult result = BillingResultCodes.BILLING_UNAVAILABLE;
                            client.logger.logEvent(com.bumptech.glide.c.J(errorCode, 6, result));
                            setupListener.onEvent(result);
                        }
                    }
                }
            }
        } else {
            listener.queryProducts();
        }
    }

    /**
     * The first context passed picks the preferences file; later calls return the same instance
     * whatever context they pass.
     */
    public static BillingManager getInstance(Context appContext) {
        if (appInstance == null) {
            appInstance = new BillingManager(appContext);
        }
        return appInstance;
    }

    /**
     * Takes a pooled BufferItem, or makes a new one when the pool is empty; only the poll is
     * locked, so construction happens outside the monitor. delegate must be a Queue, as kind 17
     * sets up.
     */
    public final BufferItem acquire() {
        BufferItem item;
        synchronized ((Queue) delegate) {
            item = (BufferItem) ((Queue) delegate).poll();
        }
        return item == null ? new BufferItem() : item;
    }

    /**
     * Keeps at most ten items and drops the rest; an item must not be used after release, because
     * acquire may hand it out again.
     */
    public final void release(BufferItem item) {
        synchronized ((Queue) delegate) {
            if (((Queue) delegate).size() < 10) {
                ((Queue) delegate).offer(item);
            }
        }
    }

    /**
     * Marks the request delivered under its lock before queuing, then tags it and hands a
     * PendingTask with the response and runnable to the delegate executor, so delivery runs on
     * that executor's thread.
     */
    public final void postResponse(Request request, NetworkResult response, TaskRunnable runnable) {
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        ((Executor) delegate).execute(new com.fenreria.sdk.PendingTask(request, response, runnable, 1));
    }

    /**
     * Failure callback. Kind 2 treats it as an SDK init failure, scheduling a retry with backoff
     * and watching connectivity; every other kind maps the code to an AdError2 for the
     * LoadCallback delegate.
     */
    @Override
    public final void a(int code, String message, String detail) {
        switch(kind){
            case 2:
                com.bumptech.glide.d_2.h("FenreRia", "init failed: " + code + ", " + detail);
                InitManager initManager = (InitManager)delegate;
                // Clears the pending subscription and counts this failure before the next attempt
                // is scheduled.
                initManager.initSubscription = null;
                ++initManager.retryCount;
                initManager.scheduleRetryWithBackoff();
                InitManager monitor = (InitManager)delegate;
                // listen for connectivity changes once, so initialization can be retried
                synchronized (monitor.lock) {
                    // The initialized flag, checked and set under the lock, registers the receiver
                    // only once, however many failures arrive.
                    if (!monitor.initialized) {
                        monitor.initialized = true;
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                        monitor.context.registerReceiver(monitor.connectivityReceiver, filter);
                    }
                }
                // The response event is uploaded on every failure, after the retry and receiver
                // setup.
                StatsManager.submitUpload(new BaseEvent[]{new SdkInitResponse(code, message, detail)});
                break;
            default:
                Log.e("FenreRia", "InterstitialAdFetcher, onFailed: " + code + ", " + detail);
                AdError2 adError;
                // Code mapping: -1000 becomes 5003, any positive code passes through with its
                // message, and zero or other negatives become 5005; for example, code -2 gives
                // 5005 with the text "Request Error: -2".
                if(code == -1000) {
                    adError = new AdError2(5003, StringUtils.concat("Request Error: ", String.valueOf(code)));
                } else if(code > 0) {
                    adError = new AdError2(code, message);
                } else {
                    adError = new AdError2(5005, StringUtils.concat("Request Error: ", String.valueOf(code)));
                }
                ((LoadCallback)this.delegate).onFailed(adError);
                break;
        }
    }

    @Override
    public final void a(Object object) {
        switch(kind){
            case 2:
                EnumNames.throwCastError(object);
                // throw null raises NullPointerException if throwCastError returns normally.
                throw null;

            default:
                com.fenreria.sdk.ServedAd advertData = (com.fenreria.sdk.ServedAd)object;
                AdError2 adError;
                if (advertData.isAvailable()) {
                    boolean isSsp = "ssp".equals(advertData.getType());
                    Log.e("FenreRia", "InterstitialAdFetcher, Data format is not standardized");
                    adError = isSsp ? new AdError2(5003, "Data format is not standardized") : new AdError2(5003, "Data format is not standardized");
                } else {
                    Log.e("FenreRia", "InterstitialAdFetcher, Data format is not standardized");
                    adError = new AdError2(5003, "Data format is not standardized");
                }
                ((LoadCallback)this.delegate).onFailed(adError);
                break;
        }
    }

    @Override
    public final void cancel() {
        ((p0_2)this.delegate).a.dispose();
    }

    @Override
    public final void onAdLoaded() {
        ((IgnoreListActivity)this.delegate).adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void navigateOnTimeout() {
        SplashActivity activity = (SplashActivity)((androidx.core.view.inputmethod.a_2)((SplashAdLoader)this.delegate).holder).b;
        activity.navigateNext();
    }

    @Override
    public final void onAdError(v4.AdError2 adError) {
        ((IgnoreListActivity)this.delegate).adContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onRequestStart(NativeAdLoader nativeAdLoader, app.nativead.AdError2 adError) {
    }

    @Override
    public final void onComplete2(NativeAdLoader adLoader) {
    }

    @Override
    public final void onResponse(app.init.Cancellable creator, app.init.Describable error) {
    }

    @Override
    public final void onError(NativeAdLoader nativeAdLoader) {
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onAdLoadFailed(v4.AdError2 adError) {
        SplashActivity activity = (SplashActivity)((androidx.core.view.inputmethod.a_2)((SplashAdLoader)this.delegate).holder).b;
        activity.navigateNext();
    }

    @Override
    public final void onAdShowed() {
        // Kind 28 reports the ad as opened and then records an impression; other kinds only record
        // an impression. Both do nothing while no mediation callback is set.
        switch(kind){
            case 28:
                AdHolder adHolder = (AdHolder) delegate;

                MediationAdCallback mediationAdCallback = adHolder.mediationCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdOpened();
                    ((AdHolder) delegate).mediationCallback.reportAdImpression();
                }
                break;
            default:
                BannerHolder banner = (BannerHolder) delegate;
                MediationAdCallback callback = banner.mediationCallback;
                if (callback != null) {
                    callback.reportAdImpression();
                }
                break;
        }
    }

    @Override
    public final void onAdClicked() {
        // Kinds 9 and 10 ignore clicks; 28 forwards them to the AdHolder callback, and any other
        // kind to the BannerHolder callback.
        switch(kind){
            case 9:
            case 10:
                break;
            case 28:
                AdHolder adHolder = (AdHolder) delegate;

                MediationAdCallback mediationAdCallback = adHolder.mediationCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.reportAdClicked();
                }
                break;
            default:
                BannerHolder banner = (BannerHolder) delegate;
                MediationAdCallback callback = banner.mediationCallback;
                if (callback != null) {
                    callback.reportAdClicked();
                }
                break;
        }
    }

    @Override
    public final void onAdDismissed() {
       // Only kind 28 reports a close; other kinds do nothing.
       switch(kind){
           case 28:
               AdHolder adHolder = (AdHolder) delegate;

               MediationAdCallback mediationAdCallback = adHolder.mediationCallback;
               if (mediationAdCallback != null) {
                   mediationAdCallback.onAdClosed();
               }
               break;
       }
    }

    @Override
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onPlay(MediaView mediaView) {
    }

    @Override
    public final void onVolumeChange(MediaView mediaView, float f) {
    }

    @Override
    public final void onPause(MediaView mediaView) {
    }

    /**
     * Video completion is forwarded only when the MediaHolder delegate has a video listener.
     */
    @Override
    public final void onComplete(MediaView mediaView) {
        if (((MediaHolder) this.delegate).videoListener != null) {
            ((MediaHolder) this.delegate).videoListener.onVideoComplete();
        }
    }

    @Override
    public final void onSuccess() {
        // Other kinds report a true purchase status to a non-null StateListener delegate;
        // onFailure does the same with false.
        switch (kind) {
            case 11:
                // Kind 11 starts the billing connection: once connected, the products are asked.
                queryProducts();
                break;
            default:
                if (((StateListener) this.delegate) != null) {
                    ((StateListener) this.delegate).onPurchaseStatus(true);
                }
                break;
        }
    }

    @Override
    public final void onFailure() {
        switch (kind) {
            case 11:
                // No billing connection: the screens get empty product lists.
                resetAll();
                break;
            default:
                if (((StateListener) this.delegate) != null) {
                    ((StateListener) this.delegate).onPurchaseStatus(false);
                }
                break;
        }
    }

    @Override
    public final void onAdClosed() {

    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdOpened() {
    }

    /**
     * Does nothing until dispatcher is set, or when the list is null. A non-zero response code
     * posts ERROR, while code 0 passes the purchases to acknowledgePurchases with a kind-11
     * MultiTargetAdapter over this instance as the callback.
     */
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        AdSessionHolder dispatcher = BillingManager.dispatcher;
        if(dispatcher == null || purchases == null){
            return;
        }
        if(result.responseCode != 0){
            dispatcher.postResult(AppEvent.ERROR);
        } else {
            List<Purchase> validPurchases = purchases;
            acknowledgePurchases(validPurchases, new MultiTargetAdapter(this, 11));
        }
    }

    /**
     * For each purchase, an acknowledged one, or one without the field since the default is true,
     * calls callback.onSuccess; a pending one posts PENDING; any other sends its token through a
     * ConsumeTask on the billing client, with each result going to a listener built from the
     * callback.
     */
    public static void acknowledgePurchases(List<Purchase> purchaseList, AckCallback callback){
        for (Purchase purchase : purchaseList) {
            if(!purchase.c.optBoolean("acknowledged", true)) {
                JSONObject json = purchase.c;
                // raw state 4 is pending, anything else counts as purchased
                int purchaseState = json.optInt("purchaseState", 1) != 4 ? 1 : 2;
                switch (purchaseState) {
                    case 0:
                        dispatcher.postResult(AppEvent.ERROR);
                        break;
                    case 2:
                        dispatcher.postResult(AppEvent.PENDING);
                        break;
                    case 1:
                        if(!json.optBoolean("acknowledged", true)) {
                            // Reads "token" and falls back to "purchaseToken"; when both are
                            // missing, the empty string from optString is rejected below as
                            // DEVELOPER_ERROR.
                            String token = json.optString("token", json.optString("purchaseToken"));
                            if(token == null){
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            ConsumeParams consumeParams = new ConsumeParams();
                            consumeParams.purchaseToken = token;
                            BillingClientImpl client = billingClient;
                            androidx.core.view.inputmethod.a_2 listener = new androidx.core.view.inputmethod.a_2(callback, 13);
                            // Checks run in order: not connected, empty token, feature not
                            // supported, then queuing. Each failure logs an event and reports a
                            // BillingResult to the listener instead of throwing.
                            if (!client.isReady()) {
                                BillingResult result = BillingResultCodes.SERVICE_DISCONNECTED;
                                client.logger.logEvent(com.bumptech.glide.c.J(2, 3, result));
                                listener.onResponse(result);
                            } else if (TextUtils.isEmpty(consumeParams.purchaseToken)) {
                                zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                                BillingResult result = BillingResultCodes.DEVELOPER_ERROR;
                                client.logger.logEvent(com.bumptech.glide.c.J(26, 3, result));
                                listener.onResponse(result);
                            } else if (!client.acknowledgeSupported) {
                                BillingResult result = BillingResultCodes.FEATURE_NOT_SUPPORTED;
                                client.logger.logEvent(com.bumptech.glide.c.J(27, 3, result));
                                listener.onResponse(result);
                            } else if (client.executeAsync(new ConsumeTask(client, consumeParams, listener, 1), 30000L, new TaskRunnable(client, listener, 2), client.getUiHandler()) == null) {
                                BillingResult result = client.getConnectionResult();
                                client.logger.logEvent(com.bumptech.glide.c.J(25, 3, result));
                                listener.onResponse(result);
                            }
                        } else {
                            callback.onSuccess();
                        }
                        break;
                }
            } else {
                callback.onSuccess();
            }
        }
    }

    // Kind 7: a push job's picture is loaded (or null): post the job's notification.
    public final void onImageLoaded(android.graphics.Bitmap image) {
        // delegate must be the push job service whose fields hold the message; the job is finished
        // at the end.
        com.android.library.fcm.FCMJobService service = (com.android.library.fcm.FCMJobService) this.delegate;
        Context context = service.getApplicationContext();
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not fail, so the channel is made sure of
        // on every call.
        manager.createNotificationChannel(new android.app.NotificationChannel("fcm_channel", context.getString(com.eltefen.viruscleaner.R.string.fcm_channel_name), android.app.NotificationManager.IMPORTANCE_DEFAULT));
        Intent intent;
        // Tap target order: an ads URL opens a view intent, otherwise an ads package gets its
        // launch intent from AdHelper, otherwise the splash screen opens.
        if (!TextUtils.isEmpty(service.adsUrl)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(service.adsUrl));
        } else if (!TextUtils.isEmpty(service.adsPackage)) {
            intent = helpers.AdHelper.getLaunchIntent(context, service.adsPackage);
        } else {
            intent = new Intent(context, SplashActivity.class);
        }
        // NEW_TASK is needed because the activity is started from a service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and refreshes it, and FLAG_IMMUTABLE
        // keeps its intent fixed after creation.
        android.app.PendingIntent pendingIntent = android.app.PendingIntent.getActivity(context, 0, intent, android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
        android.app.Notification.Builder builder = new android.app.Notification.Builder(context, "fcm_channel")
                .setSmallIcon(com.eltefen.viruscleaner.R.drawable.ic_notification)
                .setContentTitle(service.title)
                .setContentText(service.body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // A picture becomes both the large icon and the expanded big-picture style; without one,
        // the notification shows text only.
        if (image != null) {
            builder.setLargeIcon(image).setStyle(new android.app.Notification.BigPictureStyle().bigPicture(image));
        }
        if (!TextUtils.isEmpty(service.callToAction)) {
            builder.addAction(new android.app.Notification.Action.Builder(null, service.callToAction, pendingIntent).build());
        }
        // The id is the current time cut to an int, so notifications posted at different times get
        // different ids and do not replace each other.
        manager.notify((int) System.currentTimeMillis(), builder.build());
        // Passing false ends the job without asking for a reschedule.
        service.jobFinished(service.jobParams, false);
    }

    public final boolean getBoolean2(String key, boolean defValue) {
        SharedPreferences pref = (SharedPreferences) delegate;
        return pref.getBoolean(key, defValue);
    }

    /**
     * Kind 14 helpers; each put uses apply, which updates the in-memory values at once and writes
     * to disk in the background.
     */
    public final void putInt2(String key, int value) {
        SharedPreferences editablePref = (SharedPreferences) delegate;
        editablePref.edit().putInt(key, value).apply();
    }

    public final void putString2(String key, String value) {
        SharedPreferences editablePref = (SharedPreferences) delegate;
        editablePref.edit().putString(key, value).apply();
    }

    public final void putBoolean2(String appSessionInProgress, boolean b) {
        SharedPreferences editablePref = (SharedPreferences) delegate;
        editablePref.edit().putBoolean(appSessionInProgress, b).apply();
    }

    @Override
    public final void queryProducts() {
        billingClient.queryPurchasesAsync(BillingProducts.buildProductDetails("subs"), new d0_2(5));
        billingClient.queryPurchasesAsync(BillingProducts.buildProductDetails("inapp"), new d0_2(4));
    }

    /**
     * Returns a read-only view, not a copy: later changes to the set show through it, and the lock
     * only covers creating the view.
     */
    public final Set getUnmodifiableSet() {
        synchronized ((Set) delegate) {
            return Collections.unmodifiableSet((Set) delegate);
        }
    }

    @Override
    public ModelLoader buildModelLoader(app.loader.LoaderRegistry request) {
        switch (kind){
            case 19:
                return new AssetLoader((AssetManager) delegate, this);
            case 21:
                return new ResourceFetcher((MultiTargetAdapter)delegate, 1);
            case 24:
                return new StreamEncoder(this);
            default:
                return new ContentFetcher((BillingManager)delegate);
        }
    }

    @Override
    public com.bumptech.glide.load.data.e openUriFetcher(Uri uri) {
        // delegate must be a ContentResolver for this to work.
        return new com.bumptech.glide.load.data.a_2(((ContentResolver) delegate), uri, 1);
    }

    @Override
    public com.bumptech.glide.load.data.k_2 openAssetFetcher(AssetManager assetManager, String uri) {
        return new com.bumptech.glide.load.data.k_2(assetManager, uri, 1);
    }

    @Override
    public void resetAll() {
        dispatcher.postListUpdate(Collections.emptyList());
        dispatcher.postListLoad(Collections.emptyList());
    }

    @Override
    public final String toString() {
        String superString = super.toString();
        switch (kind) {
            case 26:
                return superString + "{fragment=" + (FragmentHolder) delegate + "}";
            default:
                return superString;
        }
    }

    @Override
    public boolean write(Object data, File file, Options options) {
        byte[] buffer = (byte[]) ((BytePool) delegate).get(byte[].class, 65536);

        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            // Only the bytes read are written, so old data left in the pooled buffer past the
            // count is never copied.
            while ((read = ((InputStream)data).read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // Closing inside the try counts a failed close as a failure; the second close in
            // finally then acts on an already closed stream and does nothing.
            os.close();

            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            ((BytePool) delegate).put(buffer);
        }
        return success;
    }

    @Override
    public Class getDataClass() {
        // InputStream matches the type that decodeBytes returns and that write reads.
        return InputStream.class;
    }

    @Override
    public Object decodeBytes(byte[] input) {
        // Wraps the array without copying it, so later changes to the array change what the stream
        // reads.
        return new ByteArrayInputStream(input);
    }

    @Override
    public Object createCache() {
        // Every Java platform must provide SHA-256, so the checked exception is only rethrown
        // unchecked.
        try {
            return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

}
