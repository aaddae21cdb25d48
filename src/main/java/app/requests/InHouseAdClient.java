package app.requests;

import android.os.Handler;
import android.os.Looper;

import app.callback.ResponseCallback;

import com.fenreria.sdk.PendingTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The client of the in-house ad server: each preload payload is posted off the main thread (by a
 * PendingTask of type 7), and the listener gets the parsed ads or the error on the main thread.
 */
public final class InHouseAdClient {
    public static InHouseAdClient instance;
    public Object manager;

    public final Object executor = Executors.newCachedThreadPool();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized InHouseAdClient getInstance() {
        if (instance == null) {
            instance = new InHouseAdClient();
        }
        return instance;
    }

    public final void post(String payload, ResponseCallback listener) {
        ((ExecutorService) executor).execute(new PendingTask(listener, handler, payload, 7));
    }

    public final void send(String payload, ResponseCallback listener) {
        post(payload, listener);
    }

    /**
     * Tells the ad server that an ad was shown by calling its show report address, off the main
     * thread; a failed call is dropped.
     */
    public final void report(final String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        ((ExecutorService) executor).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                    try {
                        connection.setConnectTimeout(15000);
                        connection.setReadTimeout(15000);
                        connection.getResponseCode();
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }
}
