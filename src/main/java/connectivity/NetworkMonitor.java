package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps the last known connection state; the receiver compares it with checkConnected() and tells
 * the listener on a change.
 */
public final class NetworkMonitor {
    public final Context context;
    public final ConnectivityCallback listener;
    public boolean connected;

    public NetworkMonitor(Context context, ConnectivityCallback listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public boolean checkConnected() {
        ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return true;
        }
        try {
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            // Without the permission to read the state, the device counts as connected.
            return true;
        }
    }
}
