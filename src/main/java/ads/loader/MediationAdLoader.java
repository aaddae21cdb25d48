package ads.loader;

import android.content.Context;

import ad.mediation.loader.AppWallAdLoader;
import adcallback.AdLoadCallback;

import com.garterix.ads.mediation.MediationAd;

import loader.AdLoader;

/**
 * Loads the app wall of one ad unit through the mediation. mode tells the callback which wall it
 * is; tag is the wall's title, if any.
 */
public final class MediationAdLoader implements AdLoader {
    public final String adUnitId;
    public final AdLoadCallback callback;
    public final int mode;
    public String tag;

    public MediationAdLoader(String adUnitId, AdLoadCallback callback, int mode) {
        this.adUnitId = adUnitId;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void load(Context context) {
        MediationAd.instance.addTask(new AppWallAdLoader(context, this.adUnitId, this));
    }
}
