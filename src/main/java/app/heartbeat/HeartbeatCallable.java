/*
 * Runs heartbeat work for a HeartbeatController on its executor, with the type code choosing the
 * job. Code 0 reads the stored heartbeats, prunes old ones and returns them as a gzip-compressed,
 * Base64-encoded JSON string. Any other code appends one heartbeat stamped with the current time
 * and user agent and returns null. Both paths hold the controller's monitor, so they never
 * interleave with each other or with the controller's synchronized getHeartbeatCode.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import app.billing2.UserAgentSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatCallable implements Callable {

    public final int type;
    public final HeartbeatController controller;

    public HeartbeatCallable(HeartbeatController heartbeatController, int i) {
        this.type = i;
        this.controller = heartbeatController;
    }

    private void recordHeartbeat() {
        synchronized (this.controller) {
            ((HeartbeatStorage) this.controller.storageProvider.get())
                .addHeartbeat(System.currentTimeMillis(),
                    ((UserAgentSource) this.controller.userAgentProvider.get()).getUserAgent());
        }
    }

    @Override
    public final Object call() throws IOException, JSONException {
        if (this.type != 0) {
            recordHeartbeat();
            return null;
        }
        HeartbeatController heartbeatController = this.controller;
        synchronized (heartbeatController) {
            HeartbeatStorage holder = (HeartbeatStorage) heartbeatController.storageProvider.get();
            ArrayList heartbeats = holder.getHeartbeats();
            holder.clearOld();
            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < heartbeats.size(); i++) {
                HeartbeatEntry entry = (HeartbeatEntry) heartbeats.get(i);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("agent", entry.agent);
                jSONObject.put("dates", new JSONArray(entry.dates));
                jSONArray.put(jSONObject);
            }
            // Payload shape is {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}; with no
            // stored entries the array is empty but the object is still encoded.
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("heartbeats", jSONArray);
            jSONObject2.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // 11 = URL_SAFE | NO_WRAP | NO_PADDING
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                // The gzip stream sits inside the Base64 stream, so closing it first flushes the
                // gzip trailer into the encoder before the outer close finishes the Base64 output
                // and the buffer is read below.
                try (GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                    gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                }
            }
            return byteArrayOutputStream.toString("UTF-8");
        }
    }
}
