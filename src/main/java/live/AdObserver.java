package live;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import listeners.AdEventListener;

/**
 * Follows the free-version state for one native ad slot of a screen: in the free version (or
 * while unknown) the slot shows; once a purchase is active it is hidden.
 */
public final class AdObserver implements Observer<Boolean> {
    public final ViewGroup container;
    public final int emptyContainerId;
    public final Integer layoutId;
    public final AppCompatActivity activity;
    public final String placementId;
    public final AdEventListener listener;
    public final int smallLayoutId;

    public AdObserver(ViewGroup container, int emptyContainerId, Integer layoutId, AppCompatActivity activity,
                      String placementId, AdEventListener listener, int smallLayoutId) {
        this.container = container;
        this.emptyContainerId = emptyContainerId;
        this.layoutId = layoutId;
        this.activity = activity;
        this.placementId = placementId;
        this.listener = listener;
        this.smallLayoutId = smallLayoutId;
    }

    @Override
    public void onChanged(Boolean free) {
        this.container.setVisibility(Boolean.FALSE.equals(free) ? View.GONE : View.VISIBLE);
    }
}
