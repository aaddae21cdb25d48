// Stand-in for the AdMob mediation SDK's (an ad service) initialization callback interface.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
