/*
 * One adapter class implements many small callback and loader interfaces, with the int type chosen
 * at construction selecting behaviour in the methods that switch on it. It parses JSON bridge
 * calls from a web view, starts ad, preload and rewarded requests wrapped as cancelable handles,
 * queries in-app purchases, builds model loaders, feeds media retrievers and writes GIF bytes to a
 * file. Several other interface methods are empty or return fixed values.
 */
package app.heartbeat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.fenreria.sdk.AdWebView2;
import com.fenreria.sdk.JsonResponseParser;
import com.fenreria.sdk.RequestParams;
import com.fenreria.sdk.d0_2;
import com.fenreria.sdk.o0_2;
import com.fenreria.sdk.p0_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import ads.core.AdLoadCallback2;
import ads.core.Cancelable;
import ads.core.RequestLoader;
import ads.core.ResourceHub;

import ads.reward.PlaybackHandler;
import ads.reward.RewardedVideoFetchCallback;

import app.analytics.EventParser;
import app.billing2.BillingManager;
import remote.ExecutorHolder;
import app.functional.ValueConsumer;
import app.drawable.Holder;
import app.frames.FrameDecoder;
import app.imagedecode.Options;
import app.imagedecode.OptionsFileWriter;
import app.jsbridge.JsCall;
import app.jsbridge.JsCallException;
import com.google.gson.JsonObject;
import app.model2.TaggedValue;
import app.util.ByteBufferUtil;
import store.QueryParams;

import engine.Resource;

import app.loader.ConstantLoader;
import app.loader.FallbackLoader;
import app.loader.ModelRegistry;
import app.loader.Registry;
import loader.ModelLoader;
import app.loader.ResourceLoader;
import app.loader.StreamSource;

import app.media.ByteBufferDataSource;

public final class ModuleAdapter implements
    ValueConsumer,
    o0_2,
    RequestLoader,
    app.loader.Fetcher,
    app.cache.Cleanable,
    app.decode.Decoder,
    ModelRegistry,
    app.inject.Provider,
    app.registry.Registrar,
    OptionsFileWriter,
    app.listener.ListenerAttacher,
    app.listener.ListenerDetacher,
    app.handler.ResourceHandler,
    app.executor.Listener,
    app.io.Closer,
    app.release.Releasable {

    /**
     * Expects str2 to be a JSON object with a string "method", an object "params" and an optional
     * string "callback"; any failure, such as a missing key or a wrong type, is rethrown as
     * JsCallException without the cause.
     */
    public static JsCall parseJsCall(Activity activity, AdWebView2 adWebView2, String str, String str2) throws JsCallException {
        try {
            JsonObject asJsonObject = EventParser.parse(str2).getAsJsonObject();
            String asString = asJsonObject.get("method").getAsString();
            JsonObject asJsonObject2 = asJsonObject.get("params").getAsJsonObject();
            // For {"method":"close","params":{}} this is null, giving a JsCall with method
            // "close", empty params and no callback.
            String asString2 = asJsonObject.has("callback") ?
                    asJsonObject.get("callback").getAsString() :
                null;
            return new JsCall(activity, adWebView2, str, asString, asString2, asJsonObject2);
        } catch (Exception e) {
            throw new JsCallException();
        }
    }

    public int type;

    /**
     * The type code is what every switch below reads; instances built through the other two
     * constructors end up with 1 or 3.
     */
    public ModuleAdapter(int i) {
        this.type = i;
    }

    public ModuleAdapter(com.bytedance.sdk.component.adexpress.dynamic.c.k_2 r5) {
        this.type = 1;
    }

    public ModuleAdapter(Object object) {
        this(3);
        this.type = 3;
    }

    @Override
    public final void accept(Object obj) {
        String[] strings = (String[]) obj;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void e(ImageView imageView, Object obj) {
        imageView.setImageBitmap((Bitmap) obj);
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final Object decode(Context context, File file, int i, int i2) {
        return com.bumptech.glide.c.b(context, Uri.fromFile(file), i, i2);
    }

    @Override
    public final Object get() {
        // Each call creates a new single-thread executor wrapped in an ExecutorHolder, so every
        // get yields its own thread rather than a shared one.
        return new ExecutorHolder(Executors.newSingleThreadExecutor());
    }

    @Override
    public final void deliverBitmap(Bitmap bitmap, app.bitmap.BitmapTarget bitmapTarget) {
    }

    @Override
    public final Cancelable requestAd(String str, ResourceHub resourceHub) {
        PlaybackHandler reward = new PlaybackHandler(resourceHub);
        String preloadUrl = "https://apia.fenreria.global/advert/preload";
        RequestParams requestParams = new RequestParams(preloadUrl);
        // A non-empty str is parsed as an integer and stored under "wid"; non-numeric text is
        // swallowed, so the request goes out without that parameter.
        if (!TextUtils.isEmpty(str)) {
            try {
                requestParams.put(Integer.parseInt(str), "wid");
            } catch (Exception unused) {
            }
        }
        // The parameters are flattened to a string map and sent to the request URL with a JSON
        // response parser; the PlaybackHandler built above is passed along as the handler, while a
        // second PlaybackHandler with code 7 wraps the pending request as the returned Cancelable.
        Map stringMap = requestParams.toStringMap();
        JsonResponseParser resultType = new JsonResponseParser(com.fenreria.sdk.v_2.class);
        p0_2 resultHolder = com.bumptech.glide.c.e(
                requestParams.url,
                (HashMap) stringMap,
                resultType,
                reward
        );
        return new PlaybackHandler(resultHolder, 7);
    }

    @Override
    public final Cancelable requestRewarded(String wallId, final AdLoadCallback2 adLoadCallback2) {
        // Rewarded and preload requests differ only in the code given to
        // RewardedVideoFetchCallback, 1 here and 0 in requestPreload.
        p0_2 resultHolder = com.bumptech.glide.f_2.H(wallId, new RewardedVideoFetchCallback(adLoadCallback2, 1));
        return new PlaybackHandler(resultHolder, 7);
    }

    @Override
    public final Object openDescriptor(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public final void addListener(app.listener.LifecycleListener lifecycleListener) {
        // The switch has only a default branch, so every instance starts the listener right away
        // whatever its type.
        switch ( type) {
            default:
                lifecycleListener.onStart();
        }
    }

    @Override
    public final void queryInAppPurchases() {
        // Queries purchases of product type "inapp" through the shared billing client, handing the
        // callback object over inside a wrapper created with code 14.
        final d0_2 callback = new d0_2(6);
        final TaggedValue params = new TaggedValue(1);
        params.value = "inapp";
        final QueryParams queryRequest = new QueryParams(params);
        BillingManager.billingClient.queryPurchases(queryRequest, new androidx.core.view.inputmethod.a_2(callback, 14));
    }

    @Override
    public final ModelLoader buildModelLoader(Registry loaderRegistry) {
        // Codes 14, 15 and 17 pick specific loaders; every other code, including 0, wraps the
        // registry's StreamSource-to-InputStream loader.
        switch (type) {
            case 14:
                return new FallbackLoader(new BillingManager(this, 20), 0);
            case 15:
                return new ConstantLoader(0);
            case 17:
                return new ResourceLoader(loaderRegistry.build(Uri.class, ParcelFileDescriptor.class), 0);
            default:
                return new ResourceLoader(loaderRegistry.build(StreamSource.class, InputStream.class), 1);
        }
    }

    @Override
    public final void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // Code 20 expects obj to be a ByteBuffer and reads media from memory; all other codes
        // expect a ParcelFileDescriptor, and a mismatched obj fails with ClassCastException.
        switch (this.type) {
            case 20:
                mediaMetadataRetriever.setDataSource(new ByteBufferDataSource((ByteBuffer) obj));
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
        }
    }

    @Override
    public final int getSampleSize(Options options) {
        return 1;
    }

    @Override
    public final void logError(Throwable th) {
        // Code 12 drops the throwable silently; every other code rethrows it wrapped, so the
        // failure surfaces on the calling thread.
        switch (type) {
            case 12:
                return;
            default:
                throw new RuntimeException("Request threw uncaught throwable", th);
        }
    }

    @Override
    public final void onResult(Object obj) {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void removeListener(app.listener.LifecycleListener lifecycleListener) {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final Cancelable requestPreload(String wallId, AdLoadCallback2 adLoadCallback2) {
        p0_2 resultHolder = com.bumptech.glide.f_2.H(wallId, new RewardedVideoFetchCallback(adLoadCallback2, 0));
        return new PlaybackHandler(resultHolder, 7);
    }

    /**
     * Closes the InputStream that openDescriptor returns; an IOException from close propagates to
     * the caller.
     */
    @Override
    public final void closeResource(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public final boolean write(Object obj, File file, Options options) {
        boolean success = true;
        Holder gifDrawable = (Holder) ((Resource) obj).get();
        boolean encoded = false;
        try {
            // A decoder that is not a FrameDecoder throws ClassCastException, which is not
            // caught here.
            FrameDecoder decoder = (FrameDecoder) gifDrawable.state.loader.decoder;
            // Copies the decoder's original GIF bytes to the file instead of re-encoding frames;
            // the read-only view has its own position, so the decoder's buffer is left untouched.
            ByteBuffer asReadOnlyBuffer = decoder.data.asReadOnlyBuffer();
            ByteBufferUtil.toFile(asReadOnlyBuffer, file);
            encoded = success;
        } catch (IOException e) {
            // After an IOException the method returns false, logging only when the GifEncoder tag
            // is loggable at level 5 (Log.WARN).
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }
        return encoded;
    }
}
