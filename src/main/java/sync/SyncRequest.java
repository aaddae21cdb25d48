package sync;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * A background sync of the push service that waits for a connection; sync is the part that owns
 * the context.
 */
public final class SyncRequest {
    public final SyncRequest sync;
    public final Context context;

    public SyncRequest(Context context) {
        this.context = context.getApplicationContext();
        this.sync = this;
    }

    // Ready when the device is connected.
    public boolean isReady() {
        ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
