/*
 * Combines many unrelated roles in one class: the int type picks the role, and the untyped slots
 * first and second hold that role's objects, which most methods cast on use. A method called on an
 * instance built for another role can therefore fail with ClassCastException. Type 19 is a grouped
 * linked map: a circular doubly linked list around a sentinel head in first, plus a key-to-entry
 * map in second. In that map, pollEntry moves a key to the front and evictOldest drains from the
 * back. Type 18 pairs a KeyPool with such a map to file and fetch bitmaps by width, height and
 * config, while other roles cover billing queries, event logging, receiver registration, decoder
 * registries, per-key write locks, data fetcher callbacks and ad dialog display.
 */
package ads.core;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.collection.ArrayMap;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhy;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.android.gms.internal.play_billing.zzio;
import com.google.android.gms.internal.play_billing.zziu;
import com.google.android.gms.internal.play_billing.zziv;

import adlistener.NativeAdListener;

import app.imagedecode.ImageParser;
import app.imagedecode.ImageTypeParser;
import app.imagedecode.Key;
import app.imagedecode.Options;
import app.imagedecode.OptionsFileWriter;
import app.init.AdUtils;
import app.init.Describable;

import billing.BillingLogSender;
import billingclient.BillingClientImpl;
import billing.PurchasesReceiver;
import store.QueryParams;
import app.model2.TaggedValue;

import bitmap.AnimatedImageResource;
import bitmap.BitmapResource;
import bitmap.BufferedStream;
import bitmap.DecodeCallbacks;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import bitmappool.BaseKeyPool;
import bitmappool.BitmapPool;
import bitmappool.KeyPool;
import bitmappool.LinkedEntry;
import bitmappool.PoolStrategy;
import bitmappool.Poolable;
import bitmappool.SizeKey;

import app.billing2.BillingManager;

import decoder.HeaderDecodedListener;

import diskcache.WriteLock;

import engine.CacheKey;
import engine.DiskCacheStrategy;
import engine.FetcherCallback;
import engine.Resource;
import engine.SourceGenerator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import layout.LayoutHelper;

import mediation.InitListener;

import model.LoadData;

import adinstance.ViewFactory;

import network.ResponseListener;

import purchase.PurchaseResultHandler;

import registry.DecoderEntry;

import store.BillingReadyListener;
import store.PurchasesCallback;

import task.DisposeHandle;

import ui.dialog.ActionDialog;

import util.BitmapUtil;
import util.ExceptionCatchingStream;
import util.MultiClassKey;
import util.ValueSupplier;

import v4.AdLoadError;

public final class ResourceHub implements InitListener, BillingReadyListener, ImageParser, com.bumptech.glide.load.data.d_2, PoolStrategy, OptionsFileWriter, DecodeCallbacks,
        ValueSupplier,
        NativeAdListener {
    /**
     * Picks the role; the toString, parse and constructor switches branch on it, while the cancel
     * and release switches do the same work for every value.
     */
    public int type;
    /**
     * The meaning of this slot depends on type: for example it is the sentinel LinkedEntry for
     * type 19, the KeyPool for type 18 and a Context for type 7.
     */
    public Object first;
    /**
     * This slot is also role-specific: the key-to-entry HashMap for type 19, the nested type-19
     * map for type 18 and the PurchasesReceiver for type 7.
     */
    public Object second;
    /** The show screen's listener whose playback progress a video ad reports. */
    public Object playbackListener;

    public ResourceHub(int type, int unused) {
        this.type = type;
    }


    /**
     * The decode goes through the platform ImageDecoder, with HeaderDecodedListener given the
     * target size and options. A result that is not an AnimatedImageDrawable, such as a still
     * image, becomes an IOException instead of a wrong resource type.
     */
    public static AnimatedImageResource decodeAnimatedWebp(
            ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable drawable =
                ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(width, height, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException(
                    "Received unexpected drawable type for animated webp, failing: " + drawable);
        } else {
            return new AnimatedImageResource((AnimatedImageDrawable) drawable, 2);
        }
    }

    /**
     * With no ArrayPool in second this allocates exactly size bytes; otherwise the pool in second
     * is asked for a byte[] of that size.
     */
    public final byte[] obtainByteArray(int size) {
        return ((ArrayPool) second == null) ? new byte[size] : (byte[]) ((ArrayPool) second).get(size, byte[].class);
    }

    /**
     * For example, width 100, height 50 and ARGB_8888 give "[100x50], ARGB_8888". Both
     * describeBitmapSize and getBitmapKey use this one format, so a size description and a bitmap
     * key read the same.
     */
    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        return "[" + width + "x" + height + "], " + config;
    }

    @Override
    public String describeBitmapSize(int width, int height, Bitmap.Config config) {
        return describeBitmap(width, height, config);
    }

    @Override
    public int getBitmapSize(Bitmap bitmap) {
        return BitmapUtil.getByteSize(bitmap);
    }

    @Override
    public String getBitmapKey(Bitmap bitmap) {
        return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public void onEmptyCallback() {
    }

    /**
     * The three branches are identical. A handle that is not yet disposed is disposed and cleared,
     * a null handle is left alone, and an already disposed handle stays referenced.
     */
    public final void cancelPendingRequest() {
        switch (type) {
            case 1:
                if (((DisposeHandle) second) != null && !((DisposeHandle) second).isDisposed()) {
                    ((DisposeHandle) second).dispose();
                    second = null;
                }
                break;
            case 2:
                if (((DisposeHandle) second) != null && !((DisposeHandle) second).isDisposed()) {
                    ((DisposeHandle) second).dispose();
                    second = null;
                }
                break;
            default:
                if (((DisposeHandle) second) != null && !((DisposeHandle) second).isDisposed()) {
                    ((DisposeHandle) second).dispose();
                    second = null;
                }
                break;
        }
    }

    /**
     * Drops first before cancelling, so the pending request's target is released even though
     * cancelPendingRequest only touches second.
     */
    public final void release() {
        switch (type) {
            case 1:
                first = null;
                cancelPendingRequest();
                return;
            case 2:
                first = null;
                cancelPendingRequest();
                return;
            default:
                first = null;
                cancelPendingRequest();
                return;
        }
    }


    @Override
    public int getSampleSize(Options options) {
        return ((OptionsFileWriter) second).getSampleSize(options);
    }

    @Override
    public final boolean write(Object data, File file, Options options) {
        Resource holder = (Resource) data;
        return ((OptionsFileWriter) second).write(new BitmapResource(((BitmapDrawable) holder.get()).getBitmap(), (BitmapPool) first),
                file,
                options);
    }

    @Override
    public final Object get() {
        // first must be a Context; "connectivity" is the platform service name for
        // ConnectivityManager.
        return (ConnectivityManager) ((Context) first).getSystemService("connectivity");
    }

    @Override
    public void onInitSucceeded() {
        ((InitializationCompleteCallback) first).onInitializationSucceeded();
    }

    /**
     * Only the AdError's toString text reaches the mediation callback held in first.
     */
    @Override
    public void onInitFailed(AdError error) {
        ((InitializationCompleteCallback) first).onInitializationFailed(error.toString());
    }

    @Override
    public void onBitmapDecoded(Bitmap bitmap) {
        BaseKeyPool pool = (KeyPool) first;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        // The key comes from the KeyPool in first instead of being allocated on each call.
        // putCacheEntry keeps it as the map key for a new entry and otherwise offers it back to
        // the pool.
        SizeKey key = (SizeKey) pool.obtain();
        key.width = width;
        key.height = height;
        key.config = config;
        ((ResourceHub) second).putCacheEntry(key, bitmap);
    }

    @Override
    public Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
        // The key is built the same way as in onBitmapDecoded, so a stored bitmap is found under
        // the same width, height and config; null comes back when that entry holds nothing.
        SizeKey key = (SizeKey) ((KeyPool) first).obtain();
        key.width = width;
        key.height = height;
        key.config = config;
        return (Bitmap) ((ResourceHub) second).pollEntry(key);
    }

    @Override
    public String toString() {
        switch (type) {
            case 18:
                return "AttributeStrategy:\n  " + (ResourceHub) second;
            case 19: {
                // Walks the circular list from the sentinel's successor back to the sentinel. For
                // example, two entries give "GroupedLinkedMap( {k1:2}, {k2:0} )", while an empty
                // map gives "GroupedLinkedMap(  )" because nothing is cut.
                StringBuilder str = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry current = ((LinkedEntry) first).next;
                boolean hasMatch = false;
                while (!current.equals((LinkedEntry) first)) {
                    hasMatch = true;
                    str.append('{').append(current.key).append(':')
                            .append(current.values != null ? current.values.size() : 0).append("}, ");
                    current = current.next;
                }
                // The trailing ", " is removed only when at least one entry was printed; without
                // this check, deleting two characters would damage the prefix.
                if (hasMatch) {
                    str.delete(str.length() - 2, str.length());
                }
                return str.append(" )").toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * The Context in second supplies the cache directory, and the File is built on the first call
     * and reused afterwards. Only the path object is made here; no directory is created on disk.
     */
    public File getVolleyCacheDir() {
        if (((File) first == null)) {
            first = new File(((Context) second).getCacheDir(), "volley");
        }
        return (File) first;
    }

    @Override
    public void onDialogDismissed(AdLoadError error) {
        ((ActionDialog) first).dismiss();
    }

    /**
     * Looks up the entry for key or creates one, moves it to the front just after the sentinel,
     * then pops the last value of its list. Because evictOldest walks from the back, a key that
     * was just requested is drained last. For example, with head, A, B, C in order, polling C
     * gives head, C, A, B.
     */
    public Object pollEntry(Poolable key) {
        LinkedEntry entry = (LinkedEntry) ((Map) second).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            ((Map) second).put(key, entry);
        } else {
            // The map already holds an equal key, so the pooled key passed in goes back to its
            // pool.
            key.offer();
        }
        // unlink the entry and move it right after the head
        LinkedEntry previous = entry.prev;
        previous.next = entry.next;
        entry.next.prev = previous;
        LinkedEntry head = (LinkedEntry) first;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        // A null values list counts as empty. The entry stays in the list even when empty and is
        // only unlinked later by evictOldest.
        int size = entry.values != null ? entry.values.size() : 0;
        if (size > 0) {
            return entry.values.remove(size - 1);
        }
        return null;
    }

    /**
     * The lock is taken on the ArrayMap itself because that map has no locking of its own. A later
     * put with an equal MultiClassKey replaces the stored list.
     */
    public final void putResourceClasses(Class fromClass, Class viaClass, Class toClass, List resourceClasses) {
        synchronized ((ArrayMap) second) {
            ((ArrayMap) second).put(new MultiClassKey(fromClass, viaClass, toClass), resourceClasses);
        }
    }

    /**
     * Adds key to the ordered list in first once, so the order of first registration decides
     * lookup order in getMatchingTypes. Returns the stored per-key list from second, creating an
     * empty one on first use, so additions to it are seen by later lookups.
     */
    public synchronized List registerKey(String key) {
        if (!((List) first).contains(key)) {
            ((List) first).add(key);
        }
        List requests = (List) ((Map) second).get(key);
        if (requests == null) {
            requests = new ArrayList();
            ((Map) second).put(key, requests);
        }
        return requests;
    }

    /**
     * Keys are scanned in registration order. A DecoderEntry counts when its dataClass accepts
     * supportedType and its resourceClass is a subtype of supportedClass, and each resource class
     * is added only once. Both this method and registerKey synchronize on this instance.
     */
    public synchronized ArrayList getMatchingTypes(Class supportedType, Class supportedClass) {
        ArrayList ret = new ArrayList();
        for (String type : (List<String>) first) {
            List entries = (List) ((Map) second).get(type);
            if (entries == null) {
                continue;
            }
            for (DecoderEntry candidate : (List<DecoderEntry>) entries) {
                if (candidate.dataClass.isAssignableFrom(supportedType) && supportedClass.isAssignableFrom(candidate.resourceClass) && !ret.contains(candidate.resourceClass)) {
                    ret.add(candidate.resourceClass);
                }
            }
        }
        return ret;
    }

    @Override
    public int parse(ImageTypeParser parser) throws IOException {
        switch (type) {
            case 13 -> {
                ByteBuffer buffer = (ByteBuffer) first;
                return parser.getOrientation(buffer, (ArrayPool) second);
            }
            default -> {
                try {
                    return parser.getOrientation((InputStream) first, (ArrayPool) second);
                } finally {
                    ((InputStream) first).reset();
                }
            }
        }
    }

    /**
     * A new key's entry is linked just before the sentinel, at the back where evictOldest starts,
     * while an existing entry keeps its place. Values are appended, so for put(k, b1), put(k, b2)
     * and then poll(k), b2 comes back first.
     */
    public void putCacheEntry(Poolable key, Object o) {
        LinkedEntry entry = (LinkedEntry) ((Map) second).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            // unlink the new entry and insert it just before the head
            LinkedEntry previous = entry.prev;
            previous.next = entry.next;
            entry.next.prev = previous;
            LinkedEntry head = (LinkedEntry) first;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            ((Map) second).put(key, entry);
        } else {
            key.offer();
        }
        // The values list is created only when the first value is stored.
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(o);
    }

    /**
     * Type 12, a restore: the one-time purchases are asked once the billing client is ready; a
     * failed connection ends the restore unrestored.
     */
    @Override
    public void queryProducts() {
        queryInAppPurchases();
    }

    /**
     * A ready billing connection goes straight into the one-time purchase query.
     */
    @Override
    public void onSuccess() {
        queryInAppPurchases();
    }

    @Override
    public void onFailure() {
        // The result is reported as false through a DialogResultListener that wraps the callback
        // in first.
        new app.billing.DialogResultListener((PurchasesCallback) first).onCompleted(false);
    }

    @Override
    public void queryInAppPurchases() {
        // The static BillingManager.billingClient must already be set before this runs. The query
        // asks for product type "inapp", and its results go to a PurchaseResultHandler that wraps
        // the callback in first.
        PurchasesCallback callback = (PurchasesCallback) first;
        PurchaseResultHandler handler = new PurchaseResultHandler(callback);
        BillingClientImpl queryPurchasesExecutor = BillingManager.billingClient;
        TaggedValue builder = new TaggedValue(1);
        builder.value = "inapp";
        queryPurchasesExecutor.queryPurchases(
                new QueryParams(builder),
                new androidx.core.view.inputmethod.a_2(handler, 14));
    }

    /**
     * Under this instance's monitor, the hold count of safeKey's lock is lowered by one. At zero
     * the lock is removed from the map in first and handed to the BillingManager in second for
     * reuse. For example, a count of 2 becomes 1 and the lock stays mapped, while 1 becomes 0 and
     * the lock is recycled.
     */
    public void releaseLock(String safeKey) {
        WriteLock lock;
        synchronized (this) {
            Object entry = ((Map) first).get(safeKey);
            AdUtils.checkNotNull(entry);
            lock = (WriteLock) entry;
            int interestedThreads = lock.interestedThreads;
            // A count already below one means a release without a matching hold, which is rejected
            // before any state changes.
            if (interestedThreads < 1) {
                throw new IllegalStateException(
                        "Cannot release a lock that is not held, safeKey: "
                                + safeKey
                                + ", interestedThreads: "
                                + lock.interestedThreads);
            }
            int newInterestedThreadCount = interestedThreads - 1;
            lock.interestedThreads = newInterestedThreadCount;

            if (newInterestedThreadCount == 0) {
                WriteLock removed = (WriteLock) ((Map) first).remove(safeKey);
                // The removed lock must be the same object whose count just reached zero; any
                // other object makes the method throw.
                if (!removed.equals(lock)) {
                    throw new IllegalStateException(
                            "Removed the wrong lock, expected to remove: "
                                    + lock
                                    + ", but actually removed: "
                                    + removed
                                    + ", safeKey: "
                                    + safeKey);
                }

                ((BillingManager) second).recycleBuffer(removed);
            }
        }

        // The unlock runs after the bookkeeping and outside the monitor, whether or not the count
        // reached zero.
        lock.lock.unlock();
    }

    /**
     * Walks from the tail, the sentinel's prev, toward the head and returns the last value of the
     * first non-empty entry. Empty entries met on the way are unlinked, removed from the map and
     * have their key offered to its pool. Returns null when every entry is empty. For example,
     * with an empty X at the tail and Y holding [b1], X is dropped and b1 is returned, while Y
     * stays linked.
     */
    public Object evictOldest() {
        LinkedEntry last = ((LinkedEntry) first).prev;
        while (!last.equals((LinkedEntry) first)) {
            int size = last.values != null ? last.values.size() : 0;
            Object evicted = size > 0 ? last.values.remove(size - 1) : null;
            if (evicted != null) {
                return evicted;
            }
            // drop the empty entry from the list and the map
            LinkedEntry previous = last.prev;
            previous.next = last.next;
            last.next.prev = previous;
            ((Map) second).remove(last.key);
            ((Poolable) last.key).offer();
            // last.prev still points to the earlier entry after the unlink, because only the
            // neighbours' pointers were changed, so the walk goes on from there.
            last = last.prev;
        }
        return null;
    }

    /**
     * A null event is skipped. Otherwise a fresh zziv payload gets the zzio from first when one is
     * set, plus the event, and goes to the BillingLogSender in second. Any Throwable is caught so
     * a logging failure does not reach the caller.
     */
    public void logEvent(zzhy zzhy) {
        if (zzhy == null) {
            return;
        }
        try {
            zziu payload = zziv.zzv();
            zzio info = (zzio) first;
            if (info != null) {
                payload.zzk(info);
            }
            payload.zzi(zzhy);
            ((BillingLogSender) second).send((zziv) payload.zzc());
        } catch (Throwable e) {
            zzb.zzk("BillingLogger", "Unable to log.");
        }
    }

    /**
     * Same flow as the other overload; only the setter that stores the event differs.
     */
    public void logEvent(zzic zzic) {
        if (zzic == null) {
            return;
        }
        try {
            zziu payload = zziv.zzv();
            zzio info = (zzio) first;
            if (info != null) {
                payload.zzk(info);
            }
            payload.zzj(zzic);
            ((BillingLogSender) second).send((zziv) payload.zzc());
        } catch (Throwable e) {
            zzb.zzk("BillingLogger", "Unable to log.");
        }
    }

    /**
     * Both this method and registerReceiver lock the PurchasesReceiver in second and check its
     * registered flag. A second unregister is therefore a no-op, and the object actually
     * unregistered is the one held in receiver.manager.second.
     */
    public final void unregisterReceiver() {
        PurchasesReceiver receiver = (PurchasesReceiver) second;
        Context context = (Context) first;
        synchronized (receiver) {
            if (receiver.registered) {
                context.unregisterReceiver((PurchasesReceiver) receiver.manager.second);
                receiver.registered = false;
            } else {
                zzb.zzk("BillingBroadcastManager", "Receiver is not registered.");
            }
        }
    }

    public final void registerReceiver(boolean unused) {
        // The filter covers both the purchases-updated and alternative-billing actions.
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        ((Context) first).getApplicationContext().getPackageName();
        filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        PurchasesReceiver receiver = (PurchasesReceiver) second;
        Context context = (Context) first;
        synchronized (receiver) {
            // Registration happens at most once while the flag is set. The API 33 and later branch
            // takes a separate call with the same receiver and filter.
            if (!receiver.registered) {
                if (Build.VERSION.SDK_INT >= 33) {
                    com.mbridge.msdk.foundation.webview.d_2.u(context, (PurchasesReceiver) receiver.manager.second, filter);
                } else {
                    ((Context) receiver.manager.first).getApplicationContext().getPackageName();
                    context.registerReceiver((PurchasesReceiver) receiver.manager.second, filter);
                }
                receiver.registered = true;
            }
        }
    }

    @Override
    public void m(Object o) {
        SourceGenerator notifier = (SourceGenerator) second;
        LoadData request = (LoadData) first;
        LoadData loadingData = notifier.loadingData;
        if (loadingData != null && loadingData == request) {
            SourceGenerator notifier2 = (SourceGenerator) second;
            LoadData request2 = (LoadData) first;
            DiskCacheStrategy diskCacheStrategy = notifier2.helper.diskCacheStrategy;
            if (o != null && diskCacheStrategy.isDataCacheable(request2.fetcher.c())) {
                notifier2.dataToCache = o;
                notifier2.callback.reschedule();
            } else {
                FetcherCallback listener = notifier2.callback;
                Key key = request2.sourceKey;
                com.bumptech.glide.load.data.e data = request2.fetcher;
                listener.onDataFetcherReady(key, o, data, data.c(), notifier2.originalKey);
            }
        }
    }

    @Override
    public void resetCursor() {
        // The buffer's full length becomes the mark limit, and the change is made while holding
        // the stream's own monitor.
        BufferedStream dst = (BufferedStream) first;
        synchronized (dst) {
            dst.markLimit = dst.buffer.length;
        }
    }

    @Override
    public void e(Exception exception) {
        SourceGenerator notifier = (SourceGenerator) second;
        LoadData request = (LoadData) first;
        LoadData loadingData = notifier.loadingData;
        boolean active = loadingData != null && loadingData == request;
        if (active) {
            SourceGenerator notifier2 = (SourceGenerator) second;
            LoadData request2 = (LoadData) first;
            FetcherCallback listener = notifier2.callback;
            CacheKey originalKey = notifier2.originalKey;
            com.bumptech.glide.load.data.e data = request2.fetcher;
            listener.onDataFetcherFailed(originalKey, exception, data, data.c());
        }
    }

    @Override
    public final void onDecodeComplete(Bitmap bitmap, BitmapPool pool) {
        try {
            IOException exception = ((ExceptionCatchingStream) second).exception;
            if (exception != null) {
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
        // The cast is unchecked at runtime, so ex is thrown unchanged even when it is a checked
        // exception the caller does not declare.
        throw (T) ex;
    }

    @Override
    public final Bitmap removeLast() {
        // Takes from the back of the grouped map in second, so the bitmap returned belongs to the
        // least recently requested key that still holds one.
        return (Bitmap) ((ResourceHub) second).evictOldest();
    }

    /**
     * The argument order here is type, second, first, the reverse of the constructor that takes
     * first, second, type.
     */
    public ResourceHub(int type, Object second, Object first) {
        this.type = type;
        this.second = second;
        this.first = first;
    }

    public ResourceHub(Object o) {
        this.type = 4;
    }

    public ResourceHub(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Type 5 logger: events are sent through a new BillingLogSender, and the given zzio is
     * attached to each event.
     */
    public ResourceHub(Context context, zzio delegate) {
        this.type = 5;
        this.second = new BillingLogSender(context);
        this.first = delegate;
    }

    public ResourceHub(Context context, BillingManager delegate, ResourceHub listener) {
        // Type 7 receiver manager: this instance is passed into the PurchasesReceiver it then
        // registers and unregisters.
        this.type = 7;
        this.first = context;
        this.second = new PurchasesReceiver(this, delegate, listener);
    }

    /**
     * Type 10 leaves first null so getVolleyCacheDir fills it on first use.
     */
    public ResourceHub(Context context) {
        this.type = 10;
        this.second = context;
        this.first = null;
    }


    /**
     * describable must be a RewardData. The video-loading flag is cleared before the callback
     * runs, then the request is removed and another pass is scheduled in one second.
     */
    public void onFailed(Describable describable) {
        com.bumptech.glide.d_2.h(((VideoAdLoader) second).logTag, "preload, onAdLoadFailure.");
        ((VideoAdLoader) second).isLoadingVideo = false;
        LoadCallback callback = ((LoadRequest) first).callback;
        if (callback != null) {
            callback.onReward((RewardData) describable);
        }
        ((VideoAdLoader) second).loadingAds.remove((LoadRequest) first);
        ((VideoAdLoader) second).scheduleRetry();
    }

    @Override
    public void onAdLoaded(Object result) {
        ViewFactory factory = (ViewFactory) result;
        // result must be a ViewFactory, and the layout is inflated with the Context in second. The
        // dialog's content is emptied before the new view is added, so only the latest ad is
        // shown.
        View adView = factory.createView(LayoutHelper.create((Context) second, 2131558667));
        ActionDialog dialog = (ActionDialog) first;
        ((FrameLayout) dialog.content).removeAllViews();
        ((FrameLayout) dialog.content).addView(adView);
        ((ActionDialog) first).show();
    }

    public ResourceHub(String adUnitId, ResponseListener listener) {
        // Delegates with type 9, which places the ad unit id in first and the listener in second.
        this(adUnitId, listener, 9);
    }

    /**
     * Type 18 builds its own type-19 map in second, and type 19 makes a fresh sentinel for its
     * list. Every type without its own case gets two empty HashMaps.
     */
    public ResourceHub(int type) {
        this.type = type;
        switch (type) {
            case 18: {
                this.first = new KeyPool(0);
                this.second = new ResourceHub(19);
                break;
            }

            case 19: {
                this.first = new LinkedEntry(null);
                this.second = new HashMap();
                break;
            }

            case 20: {
                this.first = new HashMap();
                this.second = new BillingManager(17);
                break;
            }

            case 27: {
                this.first = new AtomicReference<>();
                this.second = new ArrayMap();
                break;
            }

            case 28: {
                this.first = new ArrayList();
                this.second = new HashMap();
                break;
            }

            default: {
                this.first = new HashMap();
                this.second = new HashMap();
                break;
            }
        }
    }

}
