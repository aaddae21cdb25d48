package app.notification;

import android.os.Bundle;

import adlistener.AdListener2;
import app.callback.ResponseCallback;
import app.model3.AppResult;
import bannerview.BannerView;

import java.util.List;

/**
 * The notification part of a push message's data (keys "gcm.n.*" or "gcm.notification.*"), and
 * the small callbacks that carry a target and a code. As a banner listener (code 12) it drops the
 * events of a destroyed banner; as the answer of an in-house banner request (code 14) it shows the
 * first ad in the banner view, or tells the banner's listener that none came.
 */
public final class NotificationParams implements AdListener2, ResponseCallback {
    public final Bundle data;
    public final Object target;
    public final int code;

    public NotificationParams(Bundle data) {
        this.data = new Bundle(data);
        this.target = null;
        this.code = -1;
    }

    public NotificationParams(Object target, int code) {
        this.data = null;
        this.target = target;
        this.code = code;
    }

    public NotificationParams(int code) {
        this(null, code);
    }

    /**
     * A message is shown as a notification when its data carries the notification flag.
     */
    public static boolean isNotification(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.notification.e"));
    }

    public final String getString(String key) {
        String value = this.data.getString("gcm.n." + key);
        return value != null ? value : this.data.getString("gcm.notification." + key);
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdError(String err) {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdsReady(List ads) {
        BannerView banner = (BannerView) this.target;
        banner.showAd((AppResult) ads.get(0));
        if (banner.adListener != null) {
            banner.adListener.onAdLoaded();
        }
    }

    @Override
    public final void onError(String message) {
        BannerView banner = (BannerView) this.target;
        if (banner.adListener != null) {
            banner.adListener.onAdError(message);
        }
    }
}
