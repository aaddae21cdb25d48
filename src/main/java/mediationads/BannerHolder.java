/*
 * Holds a banner's mediation ad callback, which starts null until assigned.
 */
package mediationads;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public final class BannerHolder {
    public MediationAdCallback mediationCallback;
}
