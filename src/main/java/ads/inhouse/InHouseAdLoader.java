/*
 * Takes the outcome of an app wall ad load and reports it to the ResultCallback given at
 * construction; the AppWallAdRequest argument is not kept. On success the ad list is wrapped in
 * AdUnitConfig, and the wrapper returned by onSuccess becomes the listener that AdClickDispatcher
 * kind 1 reads.
 */
package ads.inhouse;

import ad.mediation.loader.AppWallAdWrapper;
import ads.common.InHouseAd;
import request.AppWallAdRequest;
import ads.type.AdUnitConfig;
import adinstance.AppWallAd;
import callback.ResultCallback;

public final class InHouseAdLoader implements AppWallAd, InHouseAd {

    public final ResultCallback adRequest;
    public AdUnitConfig loader;
    public AppWallAdWrapper listener;

    public InHouseAdLoader(AppWallAdRequest adRequest, ResultCallback loader) {
        this.adRequest = loader;
    }

    @Override
    public final void onAdsLoaded(java.util.List ads) {
        loader = new AdUnitConfig(ads);
        listener = (AppWallAdWrapper) adRequest.onSuccess(this);
    }

    @Override
    public final void onAdsFailed(String message) {
        adRequest.onError(new v4.AdError2(message));
    }
}
