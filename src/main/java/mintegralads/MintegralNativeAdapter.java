/*
 * Takes the first campaign of a Mintegral load, then passes this adapter to callback.onSuccess and
 * keeps the returned wrapper. Later, createView writes the campaign's app name, description and
 * call-to-action text into whichever holder views exist, then registers the root view and campaign
 * with handler. It therefore needs both campaign and handler set, which means it can only run
 * after a successful load.
 */
package mintegralads;

import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;

import java.util.List;

import ad.mediation.loader.NativeAdWrapper;
import adinstance.ViewFactory;
import callback.ResultCallback;
import config.NativeAdConfig;
import nativead.NativeViewHolder;
import v4.AdError2;

/**
 * Loads a Mintegral native campaign and binds it into the app's native layout.
 */
public final class MintegralNativeAdapter implements ViewFactory, NativeListener.NativeAdListener {
    public final NativeAdConfig config;
    public final ResultCallback callback;
    public MBNativeHandler handler;
    public Campaign campaign;
    public NativeAdWrapper listener;

    public MintegralNativeAdapter(NativeAdConfig config, ResultCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(List<Campaign> campaigns, int template) {
        // A null or empty list reports "[MintegralNativeAd] no campaign" through the same error
        // path as an SDK failure.
        if (campaigns == null || campaigns.isEmpty()) {
            onAdLoadError("no campaign");
            return;
        }
        // Only the first campaign is used; any others are ignored.
        campaign = campaigns.get(0);
        listener = (NativeAdWrapper) callback.onSuccess(this);
    }

    @Override
    public final void onAdLoadError(String message) {
        callback.onError(new AdError2("[MintegralNativeAd] " + message));
    }

    /**
     * Clicks are not forwarded to the wrapper.
     */
    @Override
    public final void onAdClick(Campaign campaign) {
    }

    @Override
    public final View createView(NativeViewHolder holder) {
        // Each present view is cast to TextView, so the layout must use TextViews there; icon,
        // media and advertiser views are left untouched.
        if (holder.titleView != null) {
            ((TextView) holder.titleView).setText(campaign.getAppName());
        }
        if (holder.bodyView != null) {
            ((TextView) holder.bodyView).setText(campaign.getAppDesc());
        }
        if (holder.callToActionView != null) {
            ((TextView) holder.callToActionView).setText(campaign.getAdCall());
        }
        handler.registerView(holder.rootView, campaign);
        return holder.rootView;
    }
}
