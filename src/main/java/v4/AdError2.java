package v4;

import android.util.Log;

import app.callback.ResponseCallback;

import ads.common.InHouseAd;

import callback.InitCallback;
import mediation.AdapterInitCallback;

/**
 * A mediation error (message, code), and the init callback that MediationAd hands to each network
 * adapter (mode 7: target is the MediationAd, key the NetworkKey). Adapters report an init result
 * through any of the success / failure names below.
 */
public class AdError2 implements InitCallback, AdapterInitCallback, ResponseCallback {
    public String message;
    public int code = -1;

    public final int mode;
    public final Object target;
    public final Object key;

    public AdError2(String message) {
        this.message = message;
        this.mode = -1;
        this.target = null;
        this.key = null;
    }

    public AdError2(Object target, Object key, int mode) {
        this.mode = mode;
        this.target = target;
        this.key = key;
    }

    public final String getMessage() {
        return message;
    }

    public final int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }

    /** Init of the network succeeded. */
    public void onInitSuccess() {
        switch (mode) {
            case 7:
                Log.i("MediationAd", "Init network success: " + key);
                return;
            default:
                return;
        }
    }

    /** Init of the network failed with the given reason. */
    public void onInitFailed(String reason) {
        switch (mode) {
            case 7:
                Log.w("MediationAd", "Init network fail: " + key + " : " + reason);
                return;
            default:
                return;
        }
    }

    public final void onInitFailure(String reason) {
        onInitFailed(reason);
    }

    public final void onFail(String reason) {
        onInitFailed(reason);
    }

    public final void notifyFailure(String reason) {
        onInitFailed(reason);
    }

    @Override
    public final void onInitializationFailed(String reason) {
        onInitFailed(reason);
    }

    public final void onSuccess() {
        onInitSuccess();
    }

    public final void onInitialized() {
        onInitSuccess();
    }

    public final void notifySuccess() {
        onInitSuccess();
    }

    public final void onSdkInitialized() {
        onInitSuccess();
    }

    @Override
    public final void onInitializationSucceeded() {
        onInitSuccess();
    }

    /**
     * The answer callback of an in-house ad request (modes 11 app wall, 12 interstitial, 13 app
     * open: target is the in-house ad; mode 15 native: key is the in-house ad).
     */
    public AdError2(int mode, Object context, Object ad) {
        this.mode = mode;
        this.target = ad;
        this.key = context;
    }

    @Override
    public final void onAdsReady(java.util.List ads) {
        ((InHouseAd) (mode == 15 ? key : target)).onAdsLoaded(ads);
    }

    @Override
    public final void onError(String message) {
        ((InHouseAd) (mode == 15 ? key : target)).onAdsFailed(message);
    }
}
