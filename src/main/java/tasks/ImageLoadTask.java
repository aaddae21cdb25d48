/*
 * Fetches an image URL over HTTP on one shared background thread, decodes it to a Bitmap and posts
 * the result to the listener through a main-looper Handler. An empty URL or a caught failure along
 * the way delivers null instead of a bitmap.
 */
package tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.billing2.BillingManager;

import com.android.library.fcm.FCMJobService;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads a notification's picture off the main thread and hands it, or null without one, to the
 * listener on the main thread.
 */
public final class ImageLoadTask {
    /**
     * A single thread means the loads of every instance run one at a time, in submission order.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final FCMJobService service;
    public final BillingManager listener;

    public ImageLoadTask(FCMJobService service, BillingManager listener) {
        this.service = service;
        this.listener = listener;
    }

    public final void execute(final String imageUrl) {
        // The handler is created on the calling thread but bound to the main looper, so both posts
        // below reach the listener on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        // A null or empty URL skips the network. Null is still delivered by a post rather than a
        // direct call, so the listener does not run inside execute.
        if (TextUtils.isEmpty(imageUrl)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ImageLoadTask.this.listener.onImageLoaded(null);
                }
            });
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap image = null;
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(imageUrl).openConnection();
                    // Connect and read each give up after 10 seconds. A timeout raises an
                    // exception that is caught below, which leaves image null.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    try (InputStream stream = connection.getInputStream()) {
                        // decodeStream returns null for data it cannot decode, and that null
                        // reaches the listener just like a failure.
                        image = BitmapFactory.decodeStream(stream);
                    }
                } catch (Exception e) {
                    Log.d("FCMJobService", "image not loaded: " + e);
                } finally {
                    // The connection stays null if the URL or openConnection threw, so disconnect
                    // runs only for a connection that was opened.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                // The value is copied into a final local because the posted Runnable can only
                // capture effectively final variables.
                final Bitmap loaded = image;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ImageLoadTask.this.listener.onImageLoaded(loaded);
                    }
                });
            }
        });
    }
}
