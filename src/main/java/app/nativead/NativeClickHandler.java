/*
 * Click listener whose target's role depends on kind. Kind 0 forwards a MediaView click to the
 * NativeAdView reached through its clickTarget, so both share one handler; any other kind handles
 * a NativeAdView click by running the ad's click action and trackers and notifying the ad's owner.
 */
package app.nativead;

import android.view.View;

import com.fenreria.sdk.AdPayload;
import com.fenreria.sdk.AdvertData;
import com.fenreria.sdk.ErrorLogger;
import com.fenreria.sdk.nativead.MediaView;
import com.fenreria.sdk.nativead.NativeAdView;

import app.init.RequestListener;
import app.init.TrackerManager;

public final class NativeClickHandler implements View.OnClickListener {
    public final int kind;
    public final ImpressionView target;

    public NativeClickHandler(ImpressionView impressionView, int kind) {
        this.kind = kind;
        this.target = impressionView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ImpressionView impressionView = this.target;
        switch (i) {
            case 0: {
                ClickTarget clickTarget = ((MediaView) impressionView).clickTarget;
                if (clickTarget != null) {
                    // The clickTarget must be a NativeAdFetcher whose payload is the NativeAdView;
                    // a missing target makes the click a no-op.
                    NativeAdView nativeAdView = (NativeAdView) ((NativeAdFetcher) clickTarget).payload;
                    nativeAdView.clickListener.onClick(nativeAdView.clickView);
                    return;
                }
                return;
            }
            default: {
                NativeAdView nativeAdView = (NativeAdView) impressionView;
                NativeAdLoader nativeAdLoader = nativeAdView.adLoader;
                // The view's loader or the loader's loaded ad may be null, for example after
                // clearHolder, and then the click is ignored.
                if (nativeAdLoader != null) {
                    OfflineHtmlCallback offlineHtmlCallback = nativeAdLoader.loadedAd;
                    if (offlineHtmlCallback != null) {
                        AdvertData advertData = (AdvertData) offlineHtmlCallback.payload;
                        // Only AdPayload data gets handleClick and tracker URLs; a null payload
                        // fails instanceof and skips them, but the owner is still notified.
                        if (advertData instanceof AdPayload) {
                            ErrorLogger.handleClick(nativeAdView.getContext(), advertData);
                            final String[] clickTrackers = advertData.getClickTrackers();
                            if (clickTrackers != null) {
                                TrackerManager.getInstance().sendUrls(clickTrackers);
                            }
                        }
                        // The owner must be a NativeAdReadyListener or null; other types throw
                        // ClassCastException.
                        final RequestListener listener = (NativeAdReadyListener) offlineHtmlCallback.owner;
                        if (listener != null) {
                            listener.onComplete2(nativeAdView.adLoader);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
