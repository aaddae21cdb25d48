package live;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import ad.mediation.loader.NativeAdListener2;
import adinstance.ViewFactory;
import ads.AdCallback;
import app.init.AdUtils;
import com.garterix.ads.mediation.adapter.NetworkConfig;
import listeners.AdEventListener;
import v4.AdError2;

/**
 * One native ad slot of a screen, following the free-version state: once a purchase is active the
 * slot is hidden; in the free version (or while unknown) the placement's native ad is asked for
 * once through the mediation layer and shown in the container with the given layout. With no fill
 * the slot is hidden and the screen goes on without it.
 */
public final class AdObserver implements Observer<Boolean>, AdCallback {
    public final ViewGroup container;
    public final int emptyContainerId;
    public final Integer layoutId;
    public final AppCompatActivity activity;
    public final String placementId;
    public final AdEventListener listener;
    public final int smallLayoutId;
    public boolean requested;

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
        if (Boolean.FALSE.equals(free)) {
            this.container.setVisibility(View.GONE);
            return;
        }
        this.container.setVisibility(View.VISIBLE);
        if (this.requested) {
            return;
        }
        this.requested = true;
        NetworkConfig builder = new NetworkConfig();
        builder.name = "";
        NativeAdListener2.load(this.activity, this.placementId, new NetworkConfig(builder), this);
    }

    @Override
    public void onAdLoaded(Object ad) {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        AdUtils.attachViewToGroup(this.activity, this.layoutId, (ViewFactory) ad, this.container);
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailed(AdError2 error) {
        this.container.setVisibility(View.GONE);
        if (this.listener != null) {
            this.listener.onError(error);
        }
    }
}
