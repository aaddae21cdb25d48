/*
 * Sends a batch of events as one JSON report over HTTP POST. Each event is converted to JSON
 * params, and StatsManager.buildJson joins them with the adapter. The body is gzip-compressed when
 * compression returns data. If the status is anything other than 200, or an exception is thrown,
 * the whole original batch is passed to StatsManager.submitUpload.
 */
package com.fenreria.sdk;

import android.util.Log;

import app.ads.core.MultiTargetAdapter;
import app.init.SdkBootstrap;
import com.google.gson.JsonElement;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class EventUploadTask implements Runnable {
    public final BaseEvent[] events;
    public final MultiTargetAdapter uploader;

    public EventUploadTask(MultiTargetAdapter adapter, BaseEvent[] newEventParams) {
        this.uploader = adapter;
        this.events = newEventParams;
    }

    @Override
    public final void run() {
        BaseEvent[] events = this.events;
        int eventSize = events.length;
        try {
            // An empty batch returns without building or sending anything.
            if (events.length == 0) {
                return;
            }
            MultiTargetAdapter adapter = this.uploader;
            BaseEvent[] param = events;
            List eventValues = new LinkedList();
            for (BaseEvent event : param) {
                try {
                    // An event whose conversion throws is dropped silently, and the remaining
                    // events are still sent.
                    eventValues.add(event.toEventParams());
                } catch (Exception e) {
                }
            }
            byte[] reportData = StatsManager.buildJson(adapter, (JsonElement[]) eventValues.toArray(new JsonElement[0])).getBytes();
            byte[] contentEncoded = StatsManager.gzip(reportData);
            int originalSize = reportData.length;
            HashMap<String, String> headers = new HashMap();
            headers.put("Accept", "*/*");
            headers.put("Accept-Encoding", "gzip");
            headers.put("Content-Type", "application/json;charset=UTF-8");
            ByteArrayInputStream stream;
            // When gzip returns null, the raw bytes are sent and no Content-Encoding header is
            // added, so the header always matches the body.
            if (contentEncoded != null) {
                stream = new ByteArrayInputStream(contentEncoded);
                headers.put("Content-Encoding", "gzip");
            } else {
                stream = new ByteArrayInputStream(reportData);
            }
            ((SdkBootstrap) adapter.target).initManager.getClass();
            HttpResponse request = new HttpResponse();
            // The request is given a connect timeout of 10000 and a read timeout of 20000.
            request.statusCode = 1;
            request.connectTimeout = 10000;
            request.readTimeout = 20000;
            request.errorMessage = null;
            request.body = null;
            request.headers = headers;
            request.stream = stream;
            synchronized (HttpClient.class) {
                // The sequence number is taken and incremented under the class lock, so concurrent
                // uploads get distinct numbers.
                request.bytesRead = HttpClient.seqCounter++;
            }
            HttpClient client = new HttpClient();
            client.request = request;
            ResponseHolder resp = client.post();
            // Only status 200 counts as delivered; for example, a 500 response resubmits every
            // event in the batch.
            if (resp.code != 200) {
                StatsManager.submitUpload(this.events);
                Log.e("Stats", "UploadStats, upload failed: " + resp.code + ", saveEvents2Store.");
            }
        } catch (Exception e) {
            // The exception path also resubmits the full original array, including events whose
            // conversion failed.
            StatsManager.submitUpload(this.events);
            Log.e("Stats", "UploadStats, upload failed: " + e.getMessage() + ", saveEvents2Store.");
        }
    }
}
