package media;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/**
 * A native ad's media view and the callback that hears its video events.
 */
public final class MediaHolder {
    public MediationNativeAdCallback videoListener;
}
