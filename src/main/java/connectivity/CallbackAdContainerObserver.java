package connectivity;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

/**
 * Shows a screen's ad container while online and hides it offline; callback is the screen's ad
 * callback.
 */
public final class CallbackAdContainerObserver implements Observer {
    public final ViewGroup container;
    public final AppCompatActivity activity;
    public final Object callback;

    public CallbackAdContainerObserver(ViewGroup container, AppCompatActivity activity, Object callback) {
        this.container = container;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        this.container.setVisibility(Boolean.TRUE.equals(o) ? View.VISIBLE : View.GONE);
    }
}
