/*
 * Holds a mediation ad callback that is set after construction and starts null.
 */
package mediationads;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public final class AdHolder {
    public MediationAdCallback mediationCallback;
}
