/*
 * Holds one of several unrelated roles in a single class, chosen by the constructor and recorded
 * in kind, with the four Object fields context, payload, state and listeners read as different
 * types for each role. The roles shown include a per-key registry of video loaders and load
 * queues, a show-or-fail guard for an interstitial, billing LiveData, a serial task chain, an
 * exception record with its cause chain, a transaction callback, a WebSocket handshake builder,
 * reflective instance creation and an AdColony banner request. Methods cast the fields without
 * checking kind, so each method works only on an instance built by the matching constructor.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.jirbo.adcolony.AdColonyAdapter;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

import app.activity.ActivityUtils;
import ads.core.LoadQueue;
import ads.core.RequestLoader;
import ads.core.VideoAdLoader;
import ads.core.VideoCacheManager;
import adload.AdLoadedListener;
import adstate.AdStateListener;
import analytics.AnalyticsCallback;
import banner.BannerAdListener;
import app.billing.BillingProducts;
import app.billing.ListUpdateTask;
import app.billing2.BillingManager;
import callback.ResultCallback;
import app.risk.BackgroundTask;
import app.risk.StringUtils;
import completion.CompletionListener;
import app.debug.EnumNames;
import ui.dialog.WarningDialog;
import dispatch.DispatchCallback;
import v4.AdError2;
import event.AppEvent;
import ad.mediation.loader.InterstitialAdWrapper;
import loaded.LoadedAd;
import messages.MessageCallback;
import reflect.FallbackAllocator;
import reflect.InstanceFactory;
import reflect.ObjectInputStreamAllocator;
import reflect.ObjectStreamAllocator;
import reflect.UnsafeAllocator;
import app.relay.CallbackRelay;
import relay.RelayDefaults;
import report.BuildInfo;
import report.Metadata;
import result.TransactionResult;
import state.TransactionStore;
import trace.StackTraceSerializer;
import transaction.HandlerBridge;
import transaction.TransactionProcessor;
import transaction.TransactionRequest;
import transactions.TransactionListener;
import websocket.HandshakeException;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdSessionHolder implements BannerAdListener, TransactionListener, InstanceFactory, AdStateListener, AdLoadedListener, RewardVideoListener {
    /**
     * Created lazily by getInstance with kind 0, so it takes the default branch of the int
     * constructor.
     */
    public static AdSessionHolder instance;
    public static AdSessionHolder fallbackInstance;
    /**
     * Fixed at construction. onAdLoaded switches on it, and it decides which types the four Object
     * fields below hold.
     */
    public final int kind;
    /**
     * The type and meaning of this field and the next three depend on kind; each constructor shows
     * what it puts in them.
     */
    public Object context;
    public Object payload;
    public Object state;
    public Object listeners;

    /**
     * Kind 1: state maps a key to its LoadQueue and listeners maps the same key to its
     * VideoAdLoader. Context is the RequestLoader that each new loader receives, and payload is a
     * policy handed to VideoCacheManager, which may be null.
     */
    public AdSessionHolder(RequestLoader requestLoader, com.fenreria.sdk.m_2 adSlot) {
        this.kind = 1;
        this.state = new HashMap();
        this.listeners = new HashMap();
        this.context = requestLoader;
        this.payload = adSlot;
    }

    /**
     * Kind 3: when the mediator has no value yet, the given list becomes its value as is. Once it
     * has a value, the argument is ignored and the value is rebuilt from payload's list followed
     * by state's list, skipping either one if it is null; for example payload [a] and state [b, c]
     * give [a, b, c]. LiveData setValue must run on the main thread.
     */
    public static void mergeLists(AdSessionHolder adSessionHolder, List list) {
        if (((MediatorLiveData) adSessionHolder.listeners).getValue() == null) {
            ((MediatorLiveData) adSessionHolder.listeners).setValue(list);
            return;
        }
        ArrayList arrayList = new ArrayList();
        if (((MutableLiveData) adSessionHolder.payload).getValue() != null) {
            arrayList.addAll((Collection) ((MutableLiveData) adSessionHolder.payload).getValue());
        }
        if (((MutableLiveData) adSessionHolder.state).getValue() != null) {
            arrayList.addAll((Collection) ((MutableLiveData) adSessionHolder.state).getValue());
        }
        ((MediatorLiveData) adSessionHolder.listeners).setValue(arrayList);
    }

    /**
     * Needs the kind 3 instance: asks the store again for the products and purchases, which come
     * back through the two product lists.
     */
    public final void refresh() {
        startBillingConnection();
    }

    /**
     * Needs the kind 3 instance: sets the purchase event that the purchase screens observe; null
     * once an event is handled.
     */
    public final void update(Object event) {
        ((MutableLiveData) this.context).setValue(event);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. That instance is kind
     * 0, with an empty ArrayDeque in listeners and the other three fields null.
     */
    public static synchronized AdSessionHolder getInstance() {
        if (instance == null) {
            instance = new AdSessionHolder(0);
        }
        return instance;
    }

    /**
     * Headers are looked up by lower-case name and their values must match exactly, so a missing
     * header (null) or a value in a different case fails.
     */
    public static void validateUpgradeHeaders(HashMap map) {
        if (!"websocket".equals(map.get("upgrade"))) {
            throw new HandshakeException("connection failed: missing header field in server handshake: Upgrade");
        }
        if (!"upgrade".equals(map.get("connection"))) {
            throw new HandshakeException("connection failed: missing header field in server handshake: Connection");
        }
    }

    /**
     * The three-digit code is read from the fixed offsets 9 to 11; for example "HTTP/1.1 101
     * Switching Protocols" gives 101. A line shorter than 12 characters throws
     * StringIndexOutOfBoundsException, and non-digits throw NumberFormatException. 407 and 404 get
     * their own messages; any other code except 101 fails with the code appended.
     */
    public static void checkStatusLine(String str) {
        int i = Integer.parseInt(str.substring(9, 12));
        if (i == 407) {
            throw new HandshakeException("connection failed: proxy authentication not supported");
        }
        if (i == 404) {
            throw new HandshakeException("connection failed: 404 not found");
        }
        if (i != 101) {
            throw new HandshakeException(StringUtils.appendInt("connection failed: unknown status code ", i));
        }
    }

    /**
     * The handshake answer must upgrade the connection to a web socket; names and values come in
     * lower case.
     */
    public static void checkHeaders(HashMap<String, String> headers) {
        // A missing header gives null, which also fails the equals test.
        if (!"websocket".equals(headers.get("upgrade"))) {
            throw new HandshakeException("connection failed: missing header field in server handshake: Upgrade");
        }
        if (!"upgrade".equals(headers.get("connection"))) {
            throw new HandshakeException("connection failed: missing header field in server handshake: Connection");
        }
    }

    /**
     * Kind 14: logs the size held in payload, then asks AdColony for an ad view for the zone id
     * string held in context, passing a listener taken from the adapter in listeners.
     */
    @Override // banner.BannerAdListener
    public final void requestBanner() {
        Log.d(AdColonyMediationAdapter.TAG, String.format(Locale.US, "Requesting banner with ad size: %dx%d", Integer.valueOf(((AdColonyAdSize) this.payload).getWidth()), Integer.valueOf(((AdColonyAdSize) this.payload).getHeight())));
        AdColony.requestAdView((String) this.context, ((AdColonyAdapter) this.listeners).e, (AdColonyAdSize) this.payload);
    }

    /**
     * Kind 2: while the activity is finishing nothing is touched. Otherwise the dialog in payload
     * is dismissed, and the AtomicBoolean in state, which onAdLoaded also tests, stops any later
     * call after the dismiss once the flag has been set.
     */
    @Override // adstate.AdStateListener
    public final void onAdFailed(AdError2 a) {
        if (((AppCompatActivity) this.context).isFinishing()) {
            return;
        }
        ((WarningDialog) this.payload).dismiss();
        if (((AtomicBoolean) this.state).get()) {
            return;
        }
        ((AtomicBoolean) this.state).set(true);
        // The completion listener may be null, in which case only the flag is set.
        if (((CompletionListener) this.listeners) != null) {
            ((CompletionListener) this.listeners).onComplete();
        }
    }

    /**
     * Kind 11: turns the two strings into a TransactionResult only when the first one is non-null,
     * and records that result, or null, under "Transaction" for the request in context. With no
     * result, the request's stored state is applied and the processor's store is applied and
     * committed. With a result, the request is finished.
     */
    @Override // transactions.TransactionListener
    public final void onTransaction(String str, String str2) {
        TransactionResult transactionResultCreate;
        if (str != null) {
            transactionResultCreate = TransactionResult.create(str, str2);
        } else {
            transactionResultCreate = null;
        }
        TransactionProcessor.record((TransactionProcessor) this.listeners, "Transaction", (TransactionRequest) this.context, transactionResultCreate);
        ArrayList arrayList = new ArrayList();
        if (transactionResultCreate == null) {
            ArrayList arrayList2 = new ArrayList();
            Iterator iterator = ((List) this.payload).iterator();
            if (iterator.hasNext()) {
                androidx.datastore.preferences.protobuf.a_2.s(iterator.next());
                throw null;
            }
            // The value the store returns for this request is applied before the whole store is
            // applied and committed, in that order.
            TransactionProcessor processor = (TransactionProcessor) this.listeners;
            processor.apply(processor.callback.lookup((TransactionRequest) this.context));
            TransactionProcessor processor2 = (TransactionProcessor) this.listeners;
            TransactionStore store = processor2.callback;
            processor2.apply(store);
            processor2.commit(store);
            ((TransactionProcessor) this.state).dispatch(arrayList);
            for (int i = 0; i < arrayList2.size(); i++) {
                TransactionProcessor k = (TransactionProcessor) this.listeners;
                // The collected runnables are posted to the bridge's handler instead of running
                // here, so they run later on that handler's thread.
                Runnable runnable = (Runnable) arrayList2.get(i);
                HandlerBridge hVar = k.bridge;
                hVar.getClass();
                ((Handler) hVar.host.handler).post(runnable);
            }
        } else {
            if (transactionResultCreate.code == -1) {
                Iterator iterator = ((List) this.payload).iterator();
                if (iterator.hasNext()) {
                    androidx.datastore.preferences.protobuf.a_2.s(iterator.next());
                    throw null;
                }
            } else {
                Iterator iterator = ((List) this.payload).iterator();
                if (iterator.hasNext()) {
                    androidx.datastore.preferences.protobuf.a_2.s(iterator.next());
                    throw null;
                }
            }
            ((TransactionProcessor) this.listeners).finish((TransactionRequest) this.context);
        }
    }

    /**
     * Kind 1: returns the single LoadQueue for a key. On first use it creates the queue and
     * registers it as that key's VideoCacheManager cache; later calls with the same key return the
     * same queue. It is synchronized on the instance, the same lock that getOrCreateRecord uses.
     */
    public final synchronized LoadQueue getOrCreateBucket(String str) {
        LoadQueue lVar;
        lVar = (LoadQueue) ((Map) this.state).get(str);
        if (lVar == null) {
            lVar = new LoadQueue();
            ((Map) this.state).put(str, lVar);
            VideoCacheManager.getInstance(str).cache = lVar;
        }
        return lVar;
    }

    @Override // banner.BannerAdListener
    public final void onMediationFailed(AdError e) {
        Log.w(AdColonyMediationAdapter.TAG, e.getMessage());
        ((MediationBannerListener) this.state).onAdFailedToLoad((AdColonyAdapter) this.listeners, e);
    }

    /**
     * Kind 13: passes the class in payload to the allocator chosen in the constructor and returns
     * what it gives back. Any exception is wrapped in a RuntimeException whose message names the
     * type held in state.
     */
    @Override // reflect.InstanceFactory
    public final Object createInstance() {
        try {
            return ((UnsafeAllocator) this.context).D((Class) this.payload);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + ((Type) this.state) + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }

    /**
     * Kind 1: returns the single VideoAdLoader for a key. A new loader gets the RequestLoader from
     * context and the same key's LoadQueue from getOrCreateBucket, which re-enters the lock this
     * method already holds. The policy in payload is pushed to VideoCacheManager only when it is
     * non-null, so a null leaves the manager's existing policy in place; the loader is then
     * registered there as well.
     */
    public final synchronized VideoAdLoader getOrCreateRecord(String str) {
        VideoAdLoader iVar;
        iVar = (VideoAdLoader) ((Map) this.listeners).get(str);
        if (iVar == null) {
            iVar = new VideoAdLoader(str, (RequestLoader) this.context);
            iVar.callback = getOrCreateBucket(str);
            ((Map) this.listeners).put(str, iVar);
            if (((com.fenreria.sdk.m_2) this.payload) != null) {
                VideoCacheManager.getInstance(str).policy = (com.fenreria.sdk.m_2) this.payload;
            }
            VideoCacheManager.getInstance(str).loader = iVar;
        }
        return iVar;
    }

    /**
     * Reads payload as baseAddress, state as size and context as name, all three required, and
     * listeners as an optional fourth value. Each missing required value adds its name to the
     * message; for example null payload and context give "Missing required properties: baseAddress
     * name". With nothing missing, the Metadata is built.
     */
    public final Metadata createMetadata() {
        String str = "";
        if (((Long) this.payload) == null) {
            str = " baseAddress";
        }
        if (((Long) this.state) == null) {
            str = str.concat(" size");
        }
        if (((String) this.context) == null) {
            str = StringUtils.appendString(str, " name");
        }
        if (str.isEmpty()) {
            return new Metadata((Long) this.payload, (Long) this.state, (String) this.context, (String) this.listeners);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Reads state as platform, context as version, listeners as buildVersion and payload as
     * jailbroken, and all four are required; for example, if only listeners is null the message is
     * "Missing required properties: buildVersion".
     */
    public final BuildInfo createBuildInfo() {
        String str = "";
        if (((Integer) this.state) == null) {
            str = " platform";
        }
        if (((String) this.context) == null) {
            str = str.concat(" version");
        }
        if (((String) this.listeners) == null) {
            str = StringUtils.appendString(str, " buildVersion");
        }
        if (((Boolean) this.payload) == null) {
            str = StringUtils.appendString(str, " jailbroken");
        }
        if (str.isEmpty()) {
            return new BuildInfo((Integer) this.state, (String) this.context, (String) this.listeners, (Boolean) this.payload);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    // Builds the raw HTTP upgrade request sent to open the WebSocket.
    public final byte[] buildHandshake() {
        // Kind 12: payload holds the target URI.
        String path = ((URI) this.payload).getPath();
        String query = ((URI) this.payload).getQuery();
        String requestPath = StringUtils.newBuilder(path).append(query == null ? "" : "?".concat(query)).toString();
        String host = ((URI) this.payload).getHost();
        // Host carries the port only when the URI names one, giving h:8080 in that example and
        // just h otherwise.
        String hostHeader = ((URI) this.payload).getPort() != -1 ? StringUtils.newBuilderFrom(host, ":").append(((URI) this.payload).getPort()).toString() : host;
        // Insertion order is kept, so the fixed headers are written first and in this order.
        LinkedHashMap map = new LinkedHashMap();
        map.put("Host", hostHeader);
        map.put("Upgrade", "websocket");
        map.put("Connection", "Upgrade");
        map.put("Sec-WebSocket-Version", "13");
        // This is the key generated in the constructor.
        map.put("Sec-WebSocket-Key", (String) this.state);
        if (((String) this.context) != null) {
            map.put("Sec-WebSocket-Protocol", (String) this.context);
        }
        // Extra headers from listeners are appended after the fixed ones and cannot replace them.
        // The name check is exact, so a name that differs only in case is added as a second
        // header.
        if (((Map) this.listeners) != null) {
            for (String key : (Set<String>) ((Map) this.listeners).keySet()) {
                if (!map.containsKey(key)) {
                    map.put(key, (String) ((Map) this.listeners).get(key));
                }
            }
        }
        StringBuilder builder = StringUtils.newBuilder(StringUtils.appendTwoStrings("GET ", requestPath, " HTTP/1.1\r\n"));
        String headers = new String();
        for (String name : (Set<String>) map.keySet()) {
            headers = StringUtils.appendStringsTo(new StringBuilder().append(headers).append(name).append(": "), (String) map.get(name), "\r\n");
        }
        // The empty line after the headers ends the request, and the text is encoded with the
        // platform default charset.
        byte[] bytes = StringUtils.appendString(builder.append(headers).toString(), "\r\n").getBytes(Charset.defaultCharset());
        byte[] result = new byte[bytes.length];
        System.arraycopy(bytes, 0, result, 0, bytes.length);
        return result;
    }

    /**
     * Asks for the permission only on the first call and keeps the answer in state, so later calls
     * return the cached answer. A missing permission is logged only when the FirebaseMessaging tag
     * allows DEBUG (level 3).
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if (((Boolean) this.state) == null) {
            this.state = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        if (!((Boolean) this.state).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.state).booleanValue();
    }

    /**
     * Works like hasNetworkStatePermission but for WAKE_LOCK, with the answer cached in payload.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if (((Boolean) this.payload) == null) {
            this.payload = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!((Boolean) this.payload).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.payload).booleanValue();
    }

    /**
     * Each call builds a new BillingManager from the default one, with 11 as the second argument,
     * and starts its connection. If there is no default instance, getClass throws
     * NullPointerException before anything is built.
     */
    public final void startBillingConnection() {
        BillingManager f1 = BillingManager.defaultInstance;
        f1.getClass();
        BillingManager.connectBillingClient(new BillingManager(f1, 11));
    }

    @Override // com.mbridge.msdk.out.RewardVideoListener
    public final void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        androidx.datastore.preferences.protobuf.a_2.s(this.listeners);
    }

    /**
     * Kind 2 shows the loaded interstitial; every other kind treats obj as a LoadedAd.
     */
    @Override // adload.AdLoadedListener
    public final void onAdLoaded(Object obj) {
        switch (this.kind) {
            case 2: {
                InterstitialAdWrapper adWrapper = (InterstitialAdWrapper) obj;
                // As in onAdFailed, nothing happens while the activity is finishing. Otherwise the
                // dialog is dismissed, and the shared flag lets only the first outcome go further.
                if (!((AppCompatActivity) this.context).isFinishing()) {
                    ((WarningDialog) this.payload).dismiss();
                    if (!((AtomicBoolean) this.state).get()) {
                        ((AtomicBoolean) this.state).set(true);
                        adWrapper.listener = new DispatchCallback(this, 10);
                        // The activity is checked again, and must also pass
                        // ActivityUtils.isActivityAlive, before the ad is shown. If either check
                        // fails, the flag stays set and this ad is never shown.
                        if (!((AppCompatActivity) this.context).isFinishing()) {
                            AppCompatActivity activity = (AppCompatActivity) this.context;
                            if (ActivityUtils.isActivityAlive(activity)) {
                                adWrapper.ad.showAd(activity);
                            }
                        }
                    }
                }
                return;
            }
            default:
                // The loaded ad is stored in state before payload's onSuccess receives this, and
                // afterwards listeners is cleared.
                this.state = (LoadedAd) obj;
                androidx.datastore.preferences.protobuf.a_2.s(((ResultCallback) this.payload).onSuccess(this));
                this.listeners = null;
                return;
        }
    }

    @Override // com.mbridge.msdk.out.RewardVideoListener
    public final void onAdShow(MBridgeIds mBridgeIds) {
        androidx.datastore.preferences.protobuf.a_2.s(this.listeners);
    }

    @Override // com.mbridge.msdk.out.RewardVideoListener
    public final void onEndcardShow(MBridgeIds mBridgeIds) {
    }

    @Override // com.mbridge.msdk.out.RewardVideoListener
    public final void onLoadSuccess(MBridgeIds mBridgeIds) {
    }

    @Override // com.mbridge.msdk.out.RewardVideoListener
    public final void onShowFail(MBridgeIds mBridgeIds, String str) {
        androidx.datastore.preferences.protobuf.a_2.s(this.listeners);
    }

    @Override // com.mbridge.msdk.out.RewardVideoListener
    public final void onVideoAdClicked(MBridgeIds mBridgeIds) {
        androidx.datastore.preferences.protobuf.a_2.s(this.listeners);
    }

    @Override // com.mbridge.msdk.out.RewardVideoListener
    public final void onVideoComplete(MBridgeIds mBridgeIds) {
        androidx.datastore.preferences.protobuf.a_2.s(this.listeners);
    }

    @Override // com.mbridge.msdk.out.RewardVideoListener
    public final void onVideoLoadFail(MBridgeIds mBridgeIds, String str) {
        // Hands the failure message and the callback in payload to EnumNames.reportError.
        EnumNames.reportError(str, (ResultCallback) this.payload);
    }

    @Override // com.mbridge.msdk.out.RewardVideoListener
    public final void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        // Same as the default branch of onAdLoaded, except that state is left unchanged.
        androidx.datastore.preferences.protobuf.a_2.s(((ResultCallback) this.payload).onSuccess(this));
        this.listeners = null;
    }

    public final void checkState() {
        synchronized (this.context) {
            androidx.datastore.preferences.protobuf.a_2.s(this.state);
        }
    }

    /**
     * Builds the purchases from the list on the calling thread and posts a ListUpdateTask with 1
     * as its last argument to the main looper; postListLoad differs only by passing 0.
     */
    public final void postListUpdate(List list) {
        ListUpdateTask r = new ListUpdateTask(this, BillingProducts.buildPurchases(list), 1);
        new Handler(Looper.getMainLooper()).post(r);
    }

    public final void postListLoad(List list) {
        ListUpdateTask r = new ListUpdateTask(this, BillingProducts.buildPurchases(list), 0);
        new Handler(Looper.getMainLooper()).post(r);
    }

    public final void postResult(AppEvent b) {
        new Handler(Looper.getMainLooper()).post(new androidx.browser.trusted.d_2(5, this, b));
    }

    /**
     * Kind 7: appends callable to a serial chain. The callable runs through AnalyticsCallback on
     * the executor in context after the current tail in payload completes, whether that tail
     * succeeded or failed. A CallbackRelay continuation becomes the new tail, while the caller
     * gets the task that carries the callable's outcome. Holding the lock in state keeps
     * concurrent callers in order.
     */
    public final Task chainTask(Callable callable) {
        synchronized (this.state) {
            Task taskContinueWithTask = ((Task) this.payload).continueWith((Executor) this.context, new AnalyticsCallback(17, this, callable));
            Task taskContinueWithTask2 = taskContinueWithTask.continueWith((Executor) this.context, new CallbackRelay(this, 2));
            this.payload = taskContinueWithTask2;
            return taskContinueWithTask;
        }
    }

    /**
     * Same as chainTask, but continueWithTask makes the returned task, and therefore the next
     * tail, complete only when the Task produced by the continuation completes.
     */
    public final Task chainTaskWithTask(Callable callable) {
        synchronized (this.state) {
            Task taskContinueWithTask = ((Task) this.payload).continueWithTask((Executor) this.context, new AnalyticsCallback(17, this, callable));
            Task taskContinueWithTask2 = taskContinueWithTask.continueWith((Executor) this.context, new CallbackRelay(this, 2));
            this.payload = taskContinueWithTask2;
            return taskContinueWithTask;
        }
    }

    /**
     * Kind 10: keeps the message, class name and serialized stack trace of th. A non-null cause
     * becomes another kind 10 record in listeners, so a chain of causes turns into a chain of
     * records that ends in null.
     */
    public AdSessionHolder(Throwable th, StackTraceSerializer b) {
        this.kind = 10;
        this.context = th.getLocalizedMessage();
        this.payload = th.getClass().getName();
        this.state = b.serialize(th.getStackTrace());
        Throwable cause = th.getCause();
        this.listeners = cause != null ? new AdSessionHolder(cause, b) : null;
    }

    /**
     * Kind 2: onAdFailed and onAdLoaded both test the AtomicBoolean in state, and the
     * CompletionListener in listeners may be null.
     */
    public AdSessionHolder(AppCompatActivity appCompatActivity, WarningDialog h, AtomicBoolean atomicBoolean, CompletionListener h2) {
        this.kind = 2;
        this.context = appCompatActivity;
        this.payload = h;
        this.state = atomicBoolean;
        this.listeners = h2;
    }

    /**
     * Kind 12: context, sent as Sec-WebSocket-Protocol, starts null so that header is left out,
     * and listeners holds the extra headers. The key is 16 bytes from Math.random, each cast to a
     * byte, encoded as Base64 with flag 2 (NO_WRAP), which gives 24 characters with no line break.
     */
    public AdSessionHolder(URI uri, HashMap map) {
        this.kind = 12;
        this.state = null;
        this.payload = uri;
        this.context = null;
        this.listeners = map;
        byte[] bArr = new byte[16];
        for (int i = 0; i < 16; i++) {
            bArr[i] = (byte) ((Math.random() * 255.0d) + 0.0d);
        }
        this.state = Base64.encodeToString(bArr, 2);
    }

    public AdSessionHolder(int i) {
        this.kind = i;
        switch (i) {
            // Kind 3 holds the billing LiveData: context is the purchase event, payload and state
            // are the two lists, and listeners is the mediator that mergeLists fills.
            case 3:
                this.context = new MutableLiveData();
                this.payload = new MutableLiveData();
                this.state = new MutableLiveData();
                this.listeners = new MediatorLiveData();
                break;
            // Kind 4 starts with an empty list and an empty string.
            case 4:
                this.payload = null;
                this.state = new ArrayList();
                this.listeners = null;
                this.context = "";
                break;
            // Kind 5 gets a lock object and a Handler on the main looper that passes messages to
            // MessageCallback.
            case 5:
                this.context = new Object();
                this.payload = new Handler(Looper.getMainLooper(), new MessageCallback(this, 1));
                break;
            // Kinds 8 and 9 leave all four fields null.
            case 8:
            case 9:
                break;
            // Any other value, including 0 from getInstance, gets an empty ArrayDeque in
            // listeners.
            default:
                this.context = null;
                this.payload = null;
                this.state = null;
                this.listeners = new ArrayDeque();
                break;
        }
    }

    /**
     * Kind 14: the adapter, size, zone id and banner listener that requestBanner and
     * onMediationFailed use.
     */
    public AdSessionHolder(AdColonyAdapter adColonyAdapter, AdColonyAdSize adColonyAdSize, String str, MediationBannerListener cVar) {
        this.kind = 14;
        this.listeners = adColonyAdapter;
        this.payload = adColonyAdSize;
        this.context = str;
        this.state = cVar;
    }

    /**
     * Kind 13: picks the first allocator whose reflective lookup succeeds. The order is
     * sun.misc.Unsafe's allocateInstance, then ObjectStreamClass.newInstance with the constructor
     * id of Object, then ObjectInputStream.newInstance, and FallbackAllocator when all three
     * throw. The choice is made once here and reused by every createInstance call.
     */
    public AdSessionHolder(AdError2 a, Class cls, Type type) {
        UnsafeAllocator reflectionAllocator;
        Method method;
        this.kind = 13;
        this.listeners = a;
        this.payload = cls;
        this.state = type;
        try {
            Class<?> cls2 = Class.forName("sun.misc.Unsafe");
            Field declaredField = cls2.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(null);
            Method method2 = cls2.getMethod("allocateInstance", Class.class);
            reflectionAllocator = new UnsafeAllocator(method2, obj);
        } catch (Exception e) {
            try {
                Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                declaredMethod.setAccessible(true);
                int intValue = ((Integer) declaredMethod.invoke(null, Object.class)).intValue();
                Method declaredMethod2 = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                declaredMethod2.setAccessible(true);
                reflectionAllocator = new ObjectStreamAllocator(declaredMethod2, intValue);
            } catch (Exception e2) {
                try {
                    method = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    method.setAccessible(true);
                    reflectionAllocator = new ObjectInputStreamAllocator(method);
                } catch (Exception e3) {
                    reflectionAllocator = new FallbackAllocator();
                }
            }
        }
        this.context = reflectionAllocator;
    }

    /**
     * With kind 7 this starts a serial chain: payload is an already completed task, state is the
     * lock that chainTask holds, and a BackgroundTask is handed to the executor straight away. Any
     * other kind gets two empty lists, RelayDefaults.DEFAULT in listeners and the executor.
     */
    public AdSessionHolder(Executor executor, int i) {
        this.kind = i;
        if (i != 7) {
            this.payload = new ArrayList();
            this.state = new ArrayList();
            this.listeners = RelayDefaults.DEFAULT;
            this.context = executor;
            return;
        }
        this.payload = Tasks.forResult(null);
        this.state = new Object();
        this.listeners = new ThreadLocal();
        this.context = executor;
        executor.execute(new BackgroundTask(this, 12));
    }

    /**
     * Kind 11: the processor in listeners records and applies results, context is the request
     * those results concern, and the processor in state receives the dispatch call.
     */
    public AdSessionHolder(TransactionProcessor k, TransactionRequest transactionRequest, List list, TransactionProcessor k2) {
        this.kind = 11;
        this.listeners = k;
        this.context = transactionRequest;
        this.payload = list;
        this.state = k2;
    }
}
