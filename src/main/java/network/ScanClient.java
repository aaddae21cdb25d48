package network;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import requests.ScanRequest;

/** Sends the scan requests one at a time on its own thread. */
public final class ScanClient {
    public final Context context;
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public ScanRequest current;
    public Future pending;

    public ScanClient(Context context) {
        this.context = context;
    }

    public final synchronized void send(ScanRequest request) {
        this.current = request;
        this.pending = this.executor.submit(request);
    }

    /** Cancels the request in flight; its listener gets an error. */
    public final synchronized void stop() {
        if (this.current != null) {
            this.current.cancel();
            this.current = null;
        }
        if (this.pending != null) {
            this.pending.cancel(true);
            this.pending = null;
        }
    }

    public final synchronized void close() {
        this.stop();
        this.executor.shutdownNow();
    }
}
