package connectivity;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Follows the connection state. Built without a view it records the state for the app; with a view
 * (kind 0) it shows the view online and hides it offline.
 */
public final class ConnectivityObserver implements Observer {
    public final View view;
    public final int kind;

    public ConnectivityObserver() {
        this.view = null;
        this.kind = -1;
    }

    public ConnectivityObserver(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object o) {
        boolean connected = Boolean.TRUE.equals(o);
        switch (this.kind) {
            case 0:
                this.view.setVisibility(connected ? View.VISIBLE : View.GONE);
                break;
            default:
                ConnectivityUtil.connected = connected;
                break;
        }
    }
}
