/*
 * Runs one of several deferred calls chosen by kind, with up to four arguments kept as plain
 * Objects and cast back on run. Kind 0 binds a loaded native ad to its NativeAdView; kind 4 hands
 * an event to a registered backend and reports the outcome to a callback; the other kinds forward
 * their arguments to AppLovin, IronSource or Vungle entry points. Callers must pass arguments in
 * the order and types each kind casts to, or run fails with ClassCastException.
 */
package app.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.fenreria.sdk.AdvertData;
import com.fenreria.sdk.CompositeTask;
import com.fenreria.sdk.nativead.MediaView;
import com.fenreria.sdk.nativead.NativeAdView;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import java.io.File;
import java.util.List;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Slots map to the casts in run as first, second, third, fourth; kind comes last here but
     * picks the branch.
     */
    public DispatchTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Locals are read in reverse order: obj4 is first and obj is fourth.
        int i = kind;
        Object obj = fourth;
        Object obj2 = third;
        Object obj3 = second;
        Object obj4 = first;
        switch (i) {
            case 0: {
                NativeAdLoader nativeAdLoader = (NativeAdLoader) obj4;
                NativeAdView nativeAdView = (NativeAdView) obj3;

                MediaView mediaView = (MediaView) obj2;
                List list = (List) obj;

                // The view is attached to the loader and given its media and clickable views even
                // when no ad is loaded yet.
                nativeAdLoader.adView = nativeAdView;
                nativeAdView.setMediaView(mediaView);
                nativeAdView.setClickableViews(list);

                if (nativeAdLoader.isLoaded()) {
                    OfflineHtmlCallback offlineHtmlCallback = nativeAdLoader.loadedAd;
                    AdvertData advertData = (AdvertData) offlineHtmlCallback.payload;
                    boolean valid;
                    // A loaded ad stays bindable for 1000 * 3000 = 3,000,000 ms, 50 minutes, after
                    // loadedAd.startTime; one loaded 10 minutes ago (600,000 ms) binds, one loaded
                    // an hour ago does not.
                    if (advertData != null && advertData.isAvailable() && (System.currentTimeMillis() - offlineHtmlCallback.startTime <= 1000 * 3000L)) {
                        valid = true;
                    } else {
                        valid = false;
                    }

                    if (valid) {
                        // The loader's failed flag is set before bindAd; clearHolder resets it to
                        // false.
                        nativeAdLoader.failed = true;
                        nativeAdView.bindAd(nativeAdLoader);
                        return;
                    }

                    return;
                }
                return;
            }
            case 1: {
                com.applovin.impl.adview.q_2 adViewImpl = (com.applovin.impl.adview.q_2) obj4;
                ViewGroup viewGroup = (ViewGroup) obj3;
                Context context = (Context) obj2;
                AppLovinFullscreenAdViewObserver appLovinFullscreenAdViewObserver = (AppLovinFullscreenAdViewObserver) obj;
                // The call takes the arguments in a different order from the slots:
                // implementation, Context, observer, then the parent ViewGroup.
                com.applovin.impl.adview.q_2.a(adViewImpl, context, appLovinFullscreenAdViewObserver, viewGroup);
                return;
            }
            case 2:
                // Slots are the MaxFullscreenAdImpl, two Strings and the Activity, passed through
                // in slot order.
                MaxFullscreenAdImpl.a((MaxFullscreenAdImpl) obj4, (String) obj3, (String) obj2, (Activity) obj);
                return;
            case 3:
                // Slots are the event listener, ad, ad view and display error code, passed through
                // in slot order.
                com.applovin.impl.sdk.utils.m_2.r((AppLovinAdViewEventListener) obj4, (AppLovinAd) obj3, (AppLovinAdView) obj2, (AppLovinAdViewDisplayErrorCode) obj);
                return;
            case 4: {
                h2.a_2 scheduler = (h2.a_2) obj4;
                d2.q_2 transportContext = (d2.q_2) obj3;
                a2.f_2 callback = (a2.f_2) obj2;
                d2.h_2 event = (d2.h_2) obj;
                Logger logger = h2.a_2.f;
                try {
                    // The backend is looked up by the transport context's a field; a missing one
                    // is logged and reported to the callback as IllegalArgumentException, and the
                    // event is not scheduled.
                    e2.g_2 backend = scheduler.c.a(((d2.j_2) transportContext).a);
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", ((d2.j_2) transportContext).a);
                        logger.warning(format);
                        callback.b(new IllegalArgumentException(format));
                    } else {
                        // Otherwise the backend turns the event into a decorated one, which is
                        // wrapped in a CompositeTask of kind 5 and handed to guard.h; the callback
                        // then receives null.
                        final d2.h_2 decorated = ((b2.d_2) backend).a(event);
                        final k2.c guard = scheduler.e;
                        final CompositeTask task = new CompositeTask(scheduler, transportContext, decorated, 5);
                        ((j2.m_2) guard).h(task);
                        callback.b(null);
                    }
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.b(e);
                    return;
                }
            }
            case 5:
                // Slots are the adapter, its JSON config, the smash listener and a String, passed
                // through in slot order.
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter) obj4, (JSONObject) obj3, (NativeAdSmashListener) obj2, (String) obj);
                return;
            case 6: {
                LevelPlayNativeAd levelPlayNativeAd = (LevelPlayNativeAd) obj4;
                AdapterNativeAdData adapterNativeAdData = (AdapterNativeAdData) obj3;
                AdapterNativeAdViewBinder adapterNativeAdViewBinder = (AdapterNativeAdViewBinder) obj2;
                AdInfo adInfo = (AdInfo) obj;
                // Slots are the LevelPlayNativeAd, adapter ad data, view binder and AdInfo, passed
                // through in slot order.
                LevelPlayNativeAd.f(levelPlayNativeAd, adapterNativeAdData, adapterNativeAdViewBinder, adInfo);
                return;
            }
            default:
                // Any kind other than 0 to 6 lands here and expects a File followed by objects of
                // the Vungle load.e, downloader.n_2 and load.h_2 types.
                com.vungle.ads.internal.load.e.b((File) obj4, (com.vungle.ads.internal.load.e) obj3, (com.vungle.ads.internal.downloader.n_2) obj2, (com.vungle.ads.internal.load.h_2) obj);
                return;
        }
    }
}
