/*
 * Combines the statistics uploader with builder helpers that reuse its five Object fields for
 * different data depending on the constructor. The static methods require instance to be set, then
 * hand work to executors: ordered tasks go to the single-thread executor, and event and pending
 * uploads go to the cached pool. The context constructor prepares a Stats directory, resolves the
 * process name, and creates the disk store and both executors. The other constructors load event,
 * frame or request values, which buildEvent, buildSymbol, buildFrames and updateType cast back
 * out, while buildJson and gzip shape and compress an upload body.
 */
package com.fenreria.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.ads.core.MultiTargetAdapter;
import app.adtype.AdType;
import cache.AdLoadCallback2;
import com.fenreria.sdk.Callback;
import collect.Collector;
import collect.Entry;
import collect.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import app.init.Sdk;
import app.init.SdkBootstrap;
import app.init.SdkHolder;
import keys.Key;
import app.requests.InHouseAdClient;
import app.payload.PreloadRequester;
import report.AppInfo;
import report.DeviceData;
import report.ErrorDetail;
import report.ErrorEvent;
import report.Frame;
import report.FrameList;
import report.LogData;
import report.StatsEvent;
import serial.Serializer;
import app.risk.StringUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

public final class StatsManager implements Collector {
    /**
     * Shared instance read by every static method, each of which first checks it through
     * isInitialized.
     */
    public static StatsManager instance;
    /**
     * These five fields are untyped because their meaning depends on the constructor. In the
     * uploader they hold the adapter, the disk store, the stats cache and the two executors;
     * elsewhere they hold event, frame or request values.
     */
    public Object config;
    public Object sender;
    public Object statsCache;
    public Object singleExecutor;
    public Object cachedExecutor;

    public static void startUpload() {
        if (!isInitialized()) {
            return;
        }
        // When there is no adapter, control goes straight to the empty-url error log.
        MultiTargetAdapter adapter = (MultiTargetAdapter) instance.config;
        if (adapter != null) {
            ((SdkBootstrap) adapter.target).initManager.getClass();
            // The request url is null here, so this branch is never taken.
            if (!TextUtils.isEmpty(null)) {
                AdLoadCallback2 cache = (AdLoadCallback2) instance.statsCache;
                cache.getClass();
                // Keys are copied out first so the tasks are scheduled from a fixed list. Each key
                // becomes a PendingTask on the cached pool, and one StatsTaskRunnable follows on
                // the single-thread executor.
                ArrayList<String> keys = new ArrayList<>();
                Enumeration<String> e = ((Hashtable) cache.values).keys();
                while (e.hasMoreElements()) {
                    keys.add(e.nextElement());
                }
                for (String key : keys) {
                    StatsManager instance2 = instance;
                    ((ExecutorService) instance2.cachedExecutor).execute(new PendingTask((MultiTargetAdapter) instance2.config, (AdLoadCallback2) instance2.statsCache, key, 0));
                }
                ((ExecutorService) instance.singleExecutor).execute(new StatsTaskRunnable(1));
                return;
            }
        }
        Log.e("Stats", "startUpload, request url is empty.");
    }

    /**
     * Queues the events as one StatsLogTask on the single-thread executor, so successive calls run
     * in submission order.
     */
    public static void submitUpload(BaseEvent[] events) {
        if (!isInitialized()) {
            return;
        }
        ((ExecutorService) instance.singleExecutor).execute(new StatsLogTask(events, 0));
    }

    public static boolean isInitialized() {
        if (instance == null) {
            Log.e("FenreRia", "Stats not initialized.");
            return false;
        }
        return true;
    }

    public static void submitEvents(BaseEvent[] events) {
        if (!isInitialized()) {
            return;
        }
        // The events are copied into a fresh array before the upload task gets them, so later
        // changes to the caller's array do not reach the task. For a non-empty batch, the getClass
        // call on the adapter throws NullPointerException when the adapter is null.
        ArrayList<BaseEvent> list = new ArrayList<>();
        for (BaseEvent event : events) {
            ((MultiTargetAdapter) instance.config).getClass();
            list.add(event);
        }
        StatsManager instance2 = instance;
        ((ExecutorService) instance2.cachedExecutor).execute(new EventUploadTask((MultiTargetAdapter) instance2.config, (BaseEvent[]) list.toArray(new BaseEvent[0])));
    }

    /**
     * Expects cachedExecutor to hold a PreloadRequester, config a Context, sender an AdType,
     * statsCache a String and singleExecutor a ResponseCallback; any other contents make the casts
     * throw. The code is lowercased and stored before the payload is built, so the request carries
     * it; for example, US is sent as us.
     */
    public final void updateType(String type) {
        ((PreloadRequester) this.cachedExecutor).countryCode = type.toLowerCase();
        InHouseAdClient request = InHouseAdClient.getInstance();
        Object requester = this.cachedExecutor;
        request.post(((PreloadRequester) requester).buildPayload((Context) this.config, (AdType) this.sender, (String) this.statsCache, ((PreloadRequester) requester).countryCode), (app.callback.ResponseCallback) this.singleExecutor);
    }

    /**
     * Returns the gzip bytes of source, or null if compression fails.
     */
    public static byte[] gzip(byte[] source) {
        byte[] bytes = null;
        ByteArrayOutputStream buffer = null;
        GZIPOutputStream gzip = null;
        try {
            buffer = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(buffer);
            gzip.write(source);
            gzip.flush();
            // close writes the gzip trailer, so it must come before toByteArray; reading the
            // buffer earlier would give a truncated stream. The second close in finally then has
            // nothing left to do.
            gzip.close();
            bytes = buffer.toByteArray();
        } catch (Exception e) {
            Log.e("Stats", e.getMessage());
        } finally {
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (Exception e) {
                    Log.e("Stats", e.getMessage());
                }
            }
        }
        return bytes;
    }

    /**
     * Adds an entry for key only when the store has no value for it, pairing the mapped key with
     * the serialized key. value and version must be null or the Void casts throw, and the result
     * is always null.
     */
    @Override
    public final Object collect(Key key, Object value, Object version) {
        Void v = (Void) value;
        Void v2 = (Void) version;
        if (((Store) this.config).get(key) == null) {
            ((List) this.sender).add(new Entry(((Key) this.statsCache).keyOf(key), ((Serializer) this.singleExecutor).serialize(key)));
        }
        return null;
    }

    /**
     * Builds the upload body: a top-level object with noce, requestMs and uid, plus
     * productItemsMap holding the grouped items.
     */
    public static String buildJson(MultiTargetAdapter adapter, JsonElement[] productItemsArray) {
        JsonObject jsonObject = new JsonObject();
        adapter.getClass();
        HashMap<String, Object> base = new HashMap<>();
        ((SdkBootstrap) adapter.target).initManager.getClass();
        base.put("noce", com.bumptech.glide.RandomUtils.nonce());
        base.put("requestMs", System.currentTimeMillis());
        base.put("uid", core.DeviceUtils.getUid(((SdkBootstrap) adapter.target).application));
        // Values are copied by runtime type, and any type other than string, boolean, number or
        // character would be left out. HashMap iteration order is unspecified, so key order in the
        // JSON can vary.
        for (Map.Entry<String, Object> entry : base.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                jsonObject.addProperty(key, (String) value);
                continue;
            }
            if (value instanceof Boolean) {
                Boolean v = (Boolean) value;
                JsonElement jsonValue = JsonNull.INSTANCE;
                if (v != null) {
                    jsonValue = new JsonPrimitive((Boolean) v);
                }
                jsonObject.add(key, jsonValue);
                continue;
            }
            if (value instanceof Number) {
                jsonObject.addProperty(key, (Number) value);
                continue;
            }
            if (value instanceof Character) {
                Character ch = (Character) value;
                JsonElement jsonValue = JsonNull.INSTANCE;
                if (ch != null) {
                    jsonValue = new JsonPrimitive((Character) ch);
                }
                jsonObject.add(key, jsonValue);
            }
        }
        // Groups the items by their "module" property.
        HashMap<String, JsonArray> groupMap = new HashMap<>();
        for (JsonElement jsonValue : productItemsArray) {
            try {
                jsonValue.getClass();
                if ((jsonValue instanceof JsonObject) == false) {
                    continue;
                }
                JsonObject object = jsonValue.getAsJsonObject();
                // Items whose module is missing or not a primitive throw here and are dropped by
                // the empty catch.
                String moduleName = object.get("module").getAsString();
                // The module key is removed from the caller's object itself, so the input items
                // are changed. Example: {module:a,x:1}, {module:a,x:2} and {module:b} become
                // {a:[{x:1},{x:2}], b:[{}]}.
                JsonElement removedValue = object.remove("module");
                JsonArray array = groupMap.get(moduleName);
                if (array == null) {
                    array = new JsonArray();
                    groupMap.put(moduleName, array);
                }
                array.add(object);
            } catch (Exception e) {
            }
        }
        JsonObject groupObject = new JsonObject();
        for (Map.Entry<String, JsonArray> entry : groupMap.entrySet()) {
            groupObject.add(entry.getKey(), entry.getValue());
        }
        jsonObject.add("productItemsMap", groupObject);
        return jsonObject.toString();
    }

    /**
     * Each missing required field adds its name to a single message. Example: with config and
     * statsCache null, the message is Missing required properties: timestamp app. cachedExecutor,
     * the log, is optional and may be null.
     */
    public final StatsEvent buildEvent() {
        String missing = "";
        if (this.config == null) {
            missing = " timestamp";
        }
        if (this.sender == null) {
            missing = missing.concat(" type");
        }
        if (this.statsCache == null) {
            missing = StringUtils.concat(missing, " app");
        }
        if (this.singleExecutor == null) {
            missing = StringUtils.concat(missing, " device");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new StatsEvent((Long) this.config, (String) this.sender, (AppInfo) this.statsCache, (DeviceData) this.singleExecutor, (LogData) this.cachedExecutor);
    }

    /**
     * Requires pc, symbol, offset and importance; statsCache, passed as the third string, may be
     * null.
     */
    public final Frame buildSymbol() {
        String missing = "";
        if (this.config == null) {
            missing = " pc";
        }
        if (this.sender == null) {
            missing = missing.concat(" symbol");
        }
        if (this.singleExecutor == null) {
            missing = StringUtils.concat(missing, " offset");
        }
        if (this.cachedExecutor == null) {
            missing = StringUtils.concat(missing, " importance");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new Frame((Long) this.config, (String) this.sender, (String) this.statsCache, (Long) this.singleExecutor, (Integer) this.cachedExecutor);
    }

    /**
     * Requires type, frames and overflowCount; sender and singleExecutor may be null.
     */
    public final ErrorEvent buildFrames() {
        String missing = "";
        if (this.config == null) {
            missing = " type";
        }
        if (this.statsCache == null) {
            missing = missing.concat(" frames");
        }
        if (this.cachedExecutor == null) {
            missing = StringUtils.concat(missing, " overflowCount");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ErrorEvent((String) this.config, (String) this.sender, (FrameList) this.statsCache, (ErrorDetail) this.singleExecutor, (Integer) this.cachedExecutor);
    }

    /**
     * Copies every field of an existing event so that buildEvent can produce it again after
     * changes.
     */
    public StatsManager(StatsEvent statsEvent) {
        this.config = statsEvent.timestamp;
        this.sender = statsEvent.type;
        this.statsCache = statsEvent.app;
        this.singleExecutor = statsEvent.device;
        this.cachedExecutor = statsEvent.log;
    }

    /**
     * The parameters map out of order: log goes to cachedExecutor, timestamp to config, type to
     * sender, app to statsCache and device to singleExecutor.
     */
    public StatsManager(Object log, Object timestamp, Object type, Comparable app, Object device) {
        this.cachedExecutor = log;
        this.config = timestamp;
        this.sender = type;
        this.statsCache = app;
        this.singleExecutor = device;
    }

    public StatsManager(Context context, MultiTargetAdapter config) {
        this.config = config;
        String file_path = null;
        // When the Stats directory under getFilesDir() is missing and cannot be created, a Stats
        // directory under getExternalCacheDir() is used; file_path stays null if that fails too.
        // A newly made directory is readable and searchable by all users.
        File dir = new File(StringUtils.appendStringsTo(new StringBuilder().append(context.getFilesDir()), File.separator, "Stats"));
        boolean ready = dir.exists() && dir.isDirectory();
        if (!ready && dir.mkdirs()) {
            dir.setReadable(true, false);
            dir.setExecutable(true, false);
            ready = true;
        }
        if (!ready) {
            dir = new File(context.getExternalCacheDir() + File.separator + "Stats");
            if (dir.exists() && dir.isDirectory()) {
                file_path = dir.getAbsolutePath();
            } else if (dir.mkdirs()) {
                dir.setReadable(true, false);
                dir.setExecutable(true, false);
                file_path = dir.getAbsolutePath();
            }
        } else {
            file_path = dir.getAbsolutePath();
        }
        // This cache is what startUpload walks key by key when scheduling pending uploads.
        AdLoadCallback2 store = new AdLoadCallback2(1);
        this.statsCache = store;
        int current_mode = Sdk.MODE;
        Sdk sdk = SdkHolder.instance;
        // The process name is resolved once and kept on the shared Sdk object, so later instances
        // reuse it.
        if (sdk.processName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                sdk.processName = Application.getProcessName();
            } else {
                String cmdName = null;
                try (BufferedReader reader = new BufferedReader(new FileReader(new File("/proc/" + android.os.Process.myPid() + "/cmdline")))) {
                    // trim strips trailing NUL padding from cmdline, because it removes characters
                    // up to U+0020 at both ends. An empty file makes readLine return null, and the
                    // resulting exception leaves the name null.
                    String cmd = reader.readLine().trim();
                    cmdName = cmd;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sdk.processName = cmdName;
            }
        }
        String processName = sdk.processName;
        if (processName == null) {
            // Reads the process cmdline again; the result is discarded.
            try (BufferedReader reader = new BufferedReader(new FileReader(new File("/proc/" + android.os.Process.myPid() + "/cmdline")))) {
                reader.readLine().getClass();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // True only in the process named after the package, which on Android is the app's default
        // process; any other process, or an unknown name, gives false.
        boolean firstProcess = TextUtils.equals(processName, context.getPackageName());
        // file_path may be null when neither Stats directory could be prepared.
        DiskStore stats_store = new DiskStore(firstProcess, processName, file_path);
        this.sender = stats_store;
        // The single thread keeps queued logging tasks in submission order, while the cached pool
        // runs uploads side by side.
        this.singleExecutor = Executors.newSingleThreadExecutor();
        this.cachedExecutor = Executors.newCachedThreadPool();
    }
}
