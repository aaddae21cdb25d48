/*
 * One class implements many single-method interfaces, and the kind field chosen at construction
 * selects the behaviour of accept, createMap and buildModelLoader. The other methods ignore kind.
 * They decode image files into GIF or bitmap drawables and copy frame data into a byte resource.
 * They also write ByteBuffers to files, open and close ParcelFileDescriptors, feed asset
 * descriptors to a MediaMetadataRetriever, log executor errors, and start preload and rewarded ad
 * requests wrapped as cancelable handles.
 */
package app.render;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import app.ads.core.MultiTargetAdapter;
import app.billing2.BillingManager;
import app.bytes.BytesResource;
import app.bytes.Transformer;
import app.collections.MapFactory;
import app.decode.Decoder;
import app.drawable.Holder;
import app.encode.Encoder;
import app.engine.CacheFile;
import app.engine.EncodeOptions;
import engine.Resource;
import app.executor.Listener;
import app.frames.FrameDecoder;
import app.functional.ValueConsumer;
import engine.CacheKey;
import app.imagedecode.FileWriter;
import app.imagedecode.Options;
import app.io.Closer;
import app.loader.FallbackLoader;
import app.loader.Fetcher;
import loader.ModelLoader;
import app.loader.ModelRegistry;
import app.loader.Registry;
import app.loader.ResourceLoader;
import app.loader.StreamSource;
import app.registry.Registrar;
import app.util.ByteBufferUtil;
import ads.core.AdLoadCallback2;
import ads.core.Cancelable;
import ads.core.RequestLoader;
import ads.core.ResourceHub;

import com.fenreria.sdk.b2_2;
import com.fenreria.sdk.JsonResponseParser;
import com.fenreria.sdk.o0_2;
import com.fenreria.sdk.p0_2;
import com.fenreria.sdk.RequestParams;
import com.fenreria.sdk.v_2;
import com.fenreria.sdk.w0_2;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicReference;

public class ResourceAdapter implements ValueConsumer, RequestLoader, o0_2, Listener, Decoder, Encoder, ModelRegistry, FileWriter, Fetcher, Transformer, Registrar, MapFactory, RewardItem, Closer {
    /**
     * Selects the variant used by the switching methods; only the constructors set it.
     */
    public int kind;

    /**
     * The second argument is accepted but not stored.
     */
    public ResourceAdapter(int i, int i2) {
        this.kind = i;
    }

    public ResourceAdapter(int i) {
        this.kind = i;
    }

    /**
     * The parameter is ignored; this constructor always builds kind 20, which falls to the default
     * branch of every switch.
     */
    public ResourceAdapter(com.bytedance.sdk.component.adexpress.dynamic.c.k_2 dynamicParams) {
        this(20);
    }

    @Override
    public Class getDataClass() {
        // Matches the type that openDescriptor returns and closeResource closes.
        return ParcelFileDescriptor.class;
    }

    @Override
    public void accept(Object obj) {
        // Kind 2 expects a Throwable; every other kind casts the value to a String array, so any
        // other type throws ClassCastException.
        switch (this.kind) {
            case 2:
                Throwable th = (Throwable) obj;
                return;
            default:
                String[] strArr = (String[]) obj;
                if (strArr.length == 2) {
                    String str = strArr[0];
                    String str2 = strArr[1];
                    Thread currentThread = Thread.currentThread();
                    currentThread.getName();
                }
                return;
        }
    }

    @Override
    public File getCacheFile(CacheKey cacheKey) {
        return null;
    }

    @Override
    public void put(CacheKey cacheKey, EncodeOptions encodeOptions) {
    }

    @Override
    public Object createCache() {
        return new CacheFile();
    }

    @Override
    public void e(ImageView imageView, Object obj) {
        Drawable drawable = (Drawable) obj;
        imageView.setImageDrawable(drawable);
        // A b2_2, the type decode creates for GIF files, is started only after it is set on the
        // view.
        if (drawable instanceof b2_2) {
            ((b2_2) drawable).start();
        }
    }

    @Override
    public Object createMap() {
        // Kinds 0 to 3 return a concurrent hash map, an insertion-ordered map, a sorted set and a
        // deque; any other kind, including 20 from the third constructor, gets a
        // ConcurrentSkipListMap. Kinds 2 and 3 return collections that are not maps.
        switch (this.kind) {
            case 0:
                return new ConcurrentHashMap();
            case 1:
                return new LinkedHashMap();
            case 2:
                return new TreeSet();
            case 3:
                return new ArrayDeque();
            default:
                return new ConcurrentSkipListMap();
        }
    }

    /**
     * The reward is reported as a fixed amount of 1 with an empty type string.
     */
    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public String getType() {
        return "";
    }

    @Override
    public Object decode(Context context, File file, int width, int height) {
        // Only the first 10 bytes are read to detect the format, so a file shorter than 10 bytes
        // is never treated as GIF.
        byte[] header = new byte[10];
        FileInputStream fileInputStream = null;
        Object result = null;
        boolean isGif = false;
        try {
            fileInputStream = new FileInputStream(file);
            int read = fileInputStream.read(header);
            fileInputStream.close();
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // "GIF" signature at the start of the file
            if (read == 10) {
                byte b = header[0];
                byte b2 = header[1];
                byte b3 = header[2];
                if (b == (byte) 71 && b2 == (byte) 73 && b3 == (byte) 70) {
                    isGif = true;
                }
            }
        } catch (Exception e) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Error error) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            throw error;
        }
        if (isGif) {
            try {
                // If the GIF drawable cannot be built, the exception is printed and null is
                // returned, with no bitmap fallback.
                result = new b2_2(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Non-GIF files go to the bitmap helper with the requested width and height; a null
            // bitmap makes the method return null.
            Bitmap bitmap = com.bumptech.glide.c.b(context, Uri.fromFile(file), width, height);
            if (bitmap != null) {
                result = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return result;
    }

    @Override
    public Resource transform(Resource resource, Options options) {
        byte[] bArr;
        // asReadOnlyBuffer gives an independent position and limit, so reading here leaves the
        // decoder's own buffer cursor untouched.
        ByteBuffer asReadOnlyBuffer = ((FrameDecoder) ((Holder) resource.get()).state.loader.decoder).data.asReadOnlyBuffer();
        AtomicReference atomicReference = ByteBufferUtil.bufferRef;
        w0_2 slice;
        // A slice is described only for a writable, array-backed buffer; any other buffer must be
        // copied.
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            slice = new w0_2(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        } else {
            slice = null;
        }
        // Reuse the backing array only when it covers the whole buffer
        if (slice != null && slice.a == 0 && slice.b == ((byte[]) slice.c).length) {
            bArr = asReadOnlyBuffer.array();
        } else {
            // Copies from position 0 up to the limit into a fresh array; for example, a limit of
            // 100 yields a 100-byte resource regardless of the current position.
            ByteBuffer copy = asReadOnlyBuffer.asReadOnlyBuffer();
            bArr = new byte[copy.limit()];
            ByteBuffer rewound = (ByteBuffer) ((Buffer) copy).position(0);
            copy.get(bArr);
        }
        return new BytesResource(bArr);
    }

    @Override
    public Cancelable requestAd(String str, ResourceHub hub) {
        // Builds parameters for the preload endpoint, adds wid when str parses as an int, and
        // hands the string map, a JSON parser for v_2 and the hub adapter to the request helper.
        // The returned call is wrapped as a Cancelable.
        MultiTargetAdapter adapter = new MultiTargetAdapter(hub, 3, 0);
        RequestParams params = new RequestParams("https://apia.fenreria.global/advert/preload");
        if (!TextUtils.isEmpty(str)) {
            // A non-numeric id is dropped without error, and the request still goes out without
            // wid.
            try {
                params.put(Integer.parseInt(str), "wid");
            } catch (Exception unused) {
            }
        }
        Map map = params.toStringMap();
        JsonResponseParser parser = new JsonResponseParser(v_2.class);
        p0_2 result = com.bumptech.glide.c.e(params.url, (HashMap) map, parser, adapter);
        return new BillingManager(result, 4);
    }

    @Override
    public Cancelable requestRewarded(String str, AdLoadCallback2 callback) {
        // Passes the id and a MultiTargetAdapter around the callback to the request helper, and
        // wraps the result the same way requestAd does.
        p0_2 result = com.bumptech.glide.d_2.a(str, new MultiTargetAdapter(callback, 4, 0));
        return new BillingManager(result, 4);
    }

    @Override
    public Object openDescriptor(File file) throws FileNotFoundException {
        // A missing file raises FileNotFoundException to the caller.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public Cancelable requestPreload(String str, AdLoadCallback2 callback) {
        // Same flow as requestRewarded, except the callback is wrapped in a BillingManager instead
        // of a MultiTargetAdapter.
        p0_2 result = com.bumptech.glide.d_2.a(str, new BillingManager(callback));
        return new BillingManager(result, 4);
    }

    @Override
    public ModelLoader buildModelLoader(Registry registry) {
        // Kind 14 wraps a MultiTargetAdapter over this adapter, with argument 16, in a fallback
        // loader. Kinds 17 and 18 build Uri loaders for asset descriptors and input streams. Every
        // other kind loads InputStreams from StreamSource models with mode 1.
        switch (this.kind) {
            case 14:
                return new FallbackLoader(new MultiTargetAdapter(this, 16), 0);
            case 17:
                return new ResourceLoader(registry.build(Uri.class, AssetFileDescriptor.class), 0);
            case 18:
                return new ResourceLoader(registry.build(Uri.class, InputStream.class), 0);
            default:
                return new ResourceLoader(registry.build(StreamSource.class, InputStream.class), 1);
        }
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Passing the start offset and length limits reading to the asset's own region, which
        // matters when the asset sits inside a larger file.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public boolean write(Object obj, File file, Options options) {
        boolean z;
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            ByteBufferUtil.toFile(byteBuffer, file);
            z = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            z = false;
        }
        return z;
    }

    @Override
    public void logError(Throwable th) {
        // Logs through Log.e only when isLoggable allows the tag at the checked level; otherwise
        // the throwable is dropped.
        if (Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", th);
        }
    }

    @Override
    public void closeResource(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }
}
