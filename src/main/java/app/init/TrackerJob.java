/*
 * Serves TrackerManager in three roles. As a ValueConsumer it writes a URL array to the
 * failed-trackers file. As a CompletionAction it flushes when anything is pending. As a stream
 * source, mode 1 clears the pending list and emits an empty array, while other modes read the
 * failed-trackers file from app-private storage, parse it with Gson as a JSON string array, emit
 * it if that works, and then complete. TrackerManager uses mode 2 to restore trackers at
 * construction, mode 1 in flushPending so the file is rewritten empty, and modes 0 and 3 in
 * reportUrl.
 */
package app.init;

import android.content.Context;
import android.util.Log;

import functional.CompletionAction;
import app.functional.ValueConsumer;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import observable.ResponseCallback;
import reactive.EmitterSource;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class TrackerJob implements ValueConsumer, EmitterSource, CompletionAction {

    public final int mode;

    public final TrackerManager tracker;

    public TrackerJob(TrackerManager tracker, int mode) {
        this.mode = mode;
        this.tracker = tracker;
    }

    @Override
    public void accept(Object value) {
        String[] event = (String[]) value;
        Thread.currentThread().getName();
        TrackerManager.saveFailedTrackers(this.tracker, event);
    }

    @Override
    public void run() {
        // With an empty list nothing runs; flushPending would also return early.
        if (this.tracker.pendingUrls.size() > 0) {
            this.tracker.flushPending();
        }
    }

    @Override
    public void subscribe(ResponseCallback responseCallback) {
        switch (mode) {
            case 1:
                tracker.pendingUrls.clear();
                responseCallback.onNext(new String[0]);
                responseCallback.onComplete();
                break;
            default: {
                int sdkMode = Sdk.MODE;
                // Without a stored Application, which Sdk.initialize sets, nothing is read and the
                // stream only completes.
                Context context = SdkHolder.instance.app;
                Object event = null;
                if (context != null) {
                    String content = null;
                    try {
                        StringBuilder b = new StringBuilder();
                        InputStream stream = context.openFileInput("fenreria.report_failed_trackers");
                        if (stream != null) {
                            InputStreamReader isr = new InputStreamReader(stream);
                            BufferedReader breader = new BufferedReader(isr);
                            // Lines are joined without separators; for JSON text this only drops
                            // whitespace.
                            while (true) {
                                String line = breader.readLine();
                                if (line == null) {
                                    break;
                                }
                                b.append(line);
                            }
                            stream.close();
                        }
                        content = b.toString();
                    } catch (FileNotFoundException e) {
                        Log.e("SerializeObject", "FileNot Found in ReadSettings filename = " + "fenreria.report_failed_trackers");
                    } catch (IOException e2) {
                        Log.e("SerializeObject", "IO Error in ReadSettings filename = " + "fenreria.report_failed_trackers");
                    }

                    if (content != null) {
                        GsonBuilder builder = new GsonBuilder();
                        // The naming policy has no effect on a plain string array; it matches how
                        // saveFailedTrackers configures its writer.
                        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
                        Gson mapper = builder.create();
                        try {
                            // For example, content ["a","b"] yields a two-element array.
                            event = mapper.fromJson(content, String[].class);
                        } catch (JsonParseException e) {
                            // unreadable content is treated as no saved trackers
                        }
                    }
                }
                String[] trackers = (String[]) event;
                // The array is null when there is no Application, no file, or the content could
                // not be parsed.
                if (trackers != null) {
                    responseCallback.onNext(trackers);
                }
                // The stream completes in every case, so completion handlers downstream run even
                // when nothing was restored.
                responseCallback.onComplete();
            }
        }
    }
}
