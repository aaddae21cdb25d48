package mediation;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

/**
 * A Pangle rewarded ad shown through the mediation; callback hears its events and the reward.
 */
public final class PangleRewardedAd {
    public MediationRewardedAdCallback callback;
}
