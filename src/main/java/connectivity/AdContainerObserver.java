/*
 * Observes a live value such as the connection state and shows the ad container while the value is
 * true, removing it from the layout otherwise.
 */
package connectivity;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

/**
 * Shows a screen's ad container while online and hides it offline.
 */
public final class AdContainerObserver implements Observer {
    public final ViewGroup container;
    public final AppCompatActivity activity;

    public AdContainerObserver(ViewGroup container, AppCompatActivity activity) {
        this.container = container;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // Boolean.TRUE.equals counts null or any non-Boolean value as false, so an unknown state
        // hides the container.
        this.container.setVisibility(Boolean.TRUE.equals(o) ? View.VISIBLE : View.GONE);
    }
}
