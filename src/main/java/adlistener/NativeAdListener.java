package adlistener;

import v4.AdLoadError;

/**
 * Outcome of a native ad request for a dialog: the ad, none, or the dialog closed.
 */
public interface NativeAdListener {
    void onAdLoaded(Object ad);

    void onEmptyCallback();

    void onDialogDismissed(AdLoadError error);
}
