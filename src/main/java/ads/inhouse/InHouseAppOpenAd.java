package ads.inhouse;

import android.app.Activity;
import android.content.Context;

import ad.mediation.loader.AppOpenAdWrapper;
import ads.common.InHouseAd;
import v4.AdError2;
import app.adtype.AdType;
import adinstance.AdDisplayer;
import config.AppOpenAdRequest;
import app.ads3.AdHolder;
import app.model3.AppResult;
import session.AdSessionRegistry;
import callback.ResultCallback;

import com.garterix.inhouse.activity.InHouseAdActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Loads one in-house app open ad and shows it full screen in InHouseAdActivity with a randomly
 * picked layout. onAdsLoaded must run before showAd, which reads loader without a null check.
 * showAd registers an AdClickDispatcher in AdSessionRegistry under the holder's hash code and
 * passes that same code to the activity.
 */
public final class InHouseAppOpenAd implements AdDisplayer, InHouseAd {

    public final ResultCallback adRequest;
    public AdHolder loader;
    public AppOpenAdWrapper listener;

    public InHouseAppOpenAd(AppOpenAdRequest adRequest, ResultCallback loader) {
        this.adRequest = loader;
    }

    @Override
    public final void showAd(Context activity) {
        // A Context that is not an Activity cannot start the ad screen, so the failure is reported
        // through the wrapper and nothing is shown.
        if (!(activity instanceof Activity)) {
            AdError2 adError = new AdError2("InHouse AppOpenAd requires an Activity context to show ad.");
            if (listener != null) {
                listener.notifyError(adError);
            }
            return;
        }
        Activity activity1 = (Activity) activity;

        loader.adView = new AdClickDispatcher(this, 0);
        // Starts from every layout value and drops those whose media the ad lacks; for example, an
        // ad with an empty videoUrl and no images loses VERTICAL_VIDEO, BIG_IMAGE, SMALL_IMAGE and
        // FULL_IMAGE.
        List<app.ads3.AdType> layouts = new ArrayList<>(Arrays.asList(app.ads3.AdType.values()));
        AppResult adResult = loader.config;

        if (adResult.videoUrl.isEmpty()) {
            layouts.remove(app.ads3.AdType.VERTICAL_VIDEO);
        }
        if (adResult.imageUrls.isEmpty()) {
            layouts.remove(app.ads3.AdType.BIG_IMAGE);
            layouts.remove(app.ads3.AdType.SMALL_IMAGE);
            layouts.remove(app.ads3.AdType.FULL_IMAGE);
        }
        // nextInt needs a positive bound, so at least one layout must survive the removals.
        app.ads3.AdType adLayout = layouts.get(new Random().nextInt(layouts.size()));

        // This hash code is the key under which the dispatcher is stored and the value handed to
        // the activity.
        int hashCode = loader.hashCode();

        AdSessionRegistry.getInstance().dispatchers.put(hashCode, loader.adView);

        AdType adType = AdType.APP_OPEN;

        String name = adLayout.name();
        int noSession = InHouseAdActivity.NO_SESSION;

        InHouseAdActivity.start(
                activity1,
                adType,
                hashCode,
                Collections.singletonList(adResult),
                name,
                null);
    }

    @Override
    public final void onAdsLoaded(List ads) {
        // Only the first result is used; an empty list throws IndexOutOfBoundsException here.
        loader = new AdHolder((AppResult) ads.get(0));
        listener = (AppOpenAdWrapper) adRequest.onSuccess(this);
    }

    @Override
    public final void onAdsFailed(String message) {
        adRequest.onError(new v4.AdError2(message));
    }
}
