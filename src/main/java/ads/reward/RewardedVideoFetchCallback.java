/*
 * Turns the result of a rewarded-video request into LoadCallback calls: the one-argument a casts
 * the data to ServedAd and sends it through handleResponse, and the three-argument a maps a
 * request failure code to an AdError2. Failures are logged with Log.e before the callback sees
 * them, and each call runs exactly one callback method.
 */
package ads.reward;

import android.util.Log;

import ads.core.AdLoadCallback2;
import ads.core.LoadCallback;
import app.risk.StringUtils;
import com.fenreria.sdk.i0_2;
import com.fenreria.sdk.ServedAd;

/**
 * Both kinds behave identically. An "ssp" response with a video reaches the callback as a success,
 * every other outcome as an AdError2.
 */
public final class RewardedVideoFetchCallback implements i0_2 {
    public final int kind;
    /**
     * The constructor takes an AdLoadCallback2, which this assignment shows is a LoadCallback.
     */
    public final LoadCallback callback;

    public RewardedVideoFetchCallback(AdLoadCallback2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Only an available "ssp" response with a video succeeds; any other response ends in a 5003
     * error, "video is null" for an "ssp" response without one.
     */
    public final void handleResponse(ServedAd response) {
        switch (kind) {
            case 0:
                Object errorOrNull = null;
                // An unavailable response fails before its type or video is looked at.
                if (response.isAvailable()) {
                    // Calling equals on the literal means a null type simply fails the test; any
                    // type other than "ssp" gives the 5003 format error.
                    if ("ssp".equals(response.getType())) {
                        // Example: an available "ssp" response with no video logs and yields 5003
                        // "video is null".
                        if (response.video == null) {
                            Log.e("FenreRia", "RewardedVideoAdFetcher, video is null");
                            errorOrNull = new AdError2(5003, "video is null");
                        } else {
                            callback.onSuccess();
                            // Leaving the switch here skips the onReward call below, so a success
                            // never also reports an error.
                            break;
                        }
                    } else {
                        Log.e("FenreRia", "RewardedVideoAdFetcher, Data format is not standardized");
                        errorOrNull = new AdError2(5003, "Data format is not standardized");
                    }
                } else {
                    Log.e("FenreRia", "RewardedVideoAdFetcher, Data format is not standardized");
                    errorOrNull = new AdError2(5003, "Data format is not standardized");
                }
                // The cast is safe because every branch that gets here assigns an AdError2, so the
                // callback never receives null.
                callback.onReward((AdError2)errorOrNull);
                break;
            default:
                Object errorOrNull2 = null;
                if (response.isAvailable()) {
                    if ("ssp".equals(response.getType())) {
                        if (response.video == null) {
                            Log.e("FenreRia", "RewardedVideoAdFetcher, video is null");
                            errorOrNull2 = new AdError2(5003, "video is null");
                        } else {
                            callback.onSuccess();
                            break;
                        }
                    } else {
                        Log.e("FenreRia", "RewardedVideoAdFetcher, Data format is not standardized");
                        errorOrNull2 = new AdError2(5003, "Data format is not standardized");
                    }
                } else {
                    Log.e("FenreRia", "RewardedVideoAdFetcher, Data format is not standardized");
                    errorOrNull2 = new AdError2(5003, "Data format is not standardized");
                }
                callback.onReward((AdError2)errorOrNull2);
                break;
        }
    }

    @Override
    public final void a(Object data) {
        // Data that is not a ServedAd fails the cast before handleResponse runs.
        switch (kind) {
            case 0:
                handleResponse((ServedAd) data);
                return;
            default:
                handleResponse((ServedAd) data);
                return;
        }
    }

    @Override
    public final void a(int errorCode, String errorMessage, String extra) {
        switch (kind) {
            case 0:
                // extra appears only in this log line, and errorMessage reaches the callback only
                // for positive codes.
                Log.e("FenreRia", "RewardedVideoAdFetcher, onFailed: " + errorCode + ", " + extra);
                AdError2 adError0;
                // Same mapping as PlaybackHandler's failure callback: -1000 gives 5003, and -1 or
                // 0 gives 5005, each with a message built by appendInt from "Request Error: " and
                // the code, while 404 stays 404 with errorMessage.
                if (errorCode == -1000) {
                    adError0 = new AdError2(5003, StringUtils.appendInt("Request Error: ", errorCode));
                } else if (errorCode > 0) {
                    adError0 = new AdError2(errorCode, errorMessage);
                } else {
                    adError0 = new AdError2(5005, StringUtils.appendInt("Request Error: ", errorCode));
                }
                // Every failure, whatever its code, ends in onReward and never in onSuccess.
                callback.onReward(adError0);
                break;
            default:
                Log.e("FenreRia", "RewardedVideoAdFetcher, onFailed: " + errorCode + ", " + extra);
                AdError2 adError1;
                if (errorCode == -1000) {
                    adError1 = new AdError2(5003, StringUtils.appendInt("Request Error: ", errorCode));
                } else if (errorCode > 0) {
                    adError1 = new AdError2(errorCode, errorMessage);
                } else {
                    adError1 = new AdError2(5005, StringUtils.appendInt("Request Error: ", errorCode));
                }
                callback.onReward(adError1);
                break;
        }
    }
}
