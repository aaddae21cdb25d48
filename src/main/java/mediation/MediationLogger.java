/*
 * Initialization callback that only logs each outcome as a warning under the tag MediationAd.
 */
package mediation;

import android.util.Log;

public final class MediationLogger implements InitializeCallback {
    @Override
    public final void onInitializeSuccess() {
        Log.w("MediationAd", "[MediationAd] onInitializeSuccess");
    }

    @Override
    public final void onInitializeFail() {
        Log.w("MediationAd", "[MediationAd] onInitializeFail");
    }
}
