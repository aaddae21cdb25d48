// Stand-in for Play billing's connection to the store's billing service (a billing service): a bound store makes the client ready.
package billingclient;

import android.content.ComponentName;
import android.os.IBinder;

import app.billing.ForwardingListener;

public final class ServiceConnection implements android.content.ServiceConnection {
    public final BillingClientImpl client;
    public final ForwardingListener listener;

    public ServiceConnection(BillingClientImpl client, ForwardingListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.client.connectionState = 2;
        this.listener.onEvent(BillingResultCodes.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.client.connectionState = 0;
        this.listener.onFailure();
    }
}
