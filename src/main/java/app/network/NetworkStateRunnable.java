/*
 * When run, passes the receiver's field c to method a of its field b. Both fields are read at run
 * time, not at construction.
 */
package app.network;

import com.ironsource.environment.NetworkStateReceiver;
import com.ironsource.l9_2;

public final class NetworkStateRunnable implements Runnable {
    public final NetworkStateReceiver receiver;

    public NetworkStateRunnable(NetworkStateReceiver networkStateReceiver) {
        this.receiver = networkStateReceiver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NetworkStateReceiver networkStateReceiver = this.receiver;
        l9_2 listener = networkStateReceiver.b;
        // A null b makes the run a no-op.
        if (listener != null) {
            listener.a(networkStateReceiver.c);
        }
    }
}
