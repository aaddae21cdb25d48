/*
 * Passes one ad request's load outcome to that request's own callback, then removes the request
 * from the loader's in-flight list and asks the loader for another pass. The mode value only
 * changes the message text handed along with a failure. Mode 0 marks the cached load and any other
 * value the uncached one, and both branches otherwise do the same work.
 */
package ads.core;

public final class AdLoadCallback implements AdLoadCallback2 {
    public final int mode;
    public final VideoAdLoader videoLoader;
    public final LoadRequest ad;

    public AdLoadCallback(VideoAdLoader videoLoader, LoadRequest ad, int mode) {
        this.mode = mode;
        this.videoLoader = videoLoader;
        this.ad = ad;
    }

    @Override
    public final void onSuccess() {
        final int mode = this.mode;
        final LoadRequest ad = this.ad;
        final VideoAdLoader videoLoader = this.videoLoader;
        // A request without a callback is still removed and still triggers a retry, so it can
        // never stay in loadingAds.
        switch (mode) {
            case 0: {
                String logTag = videoLoader.logTag;
                if (ad.callback != null) {
                    ad.callback.onSuccess();
                }
                // LinkedList.remove drops only the first equal element, and scheduleRetry then
                // posts message 4 to the main-looper handler one second later.
                videoLoader.loadingAds.remove(ad);
                videoLoader.scheduleRetry();
                return;
            }
            default: {
                String logTag = videoLoader.logTag;
                LoadCallback callback = ad.callback;
                if (callback != null) {
                    callback.onSuccess();
                }

                videoLoader.loadingAds.remove(ad);
                videoLoader.scheduleRetry();
                return;
            }
        }
    }

    @Override
    public final void onReward(RewardData error) {
        final int mode = this.mode;
        final LoadRequest ad = this.ad;
        final VideoAdLoader videoLoader = this.videoLoader;
        switch (mode) {
            // The failure reaches the request through its callback's onReward, with the same
            // RewardData passed on unchanged.
            case 0: {
                com.bumptech.glide.d_2.h(
                        videoLoader.logTag, "loadAd by cache, onAdLoadFailure: " + error);
                LoadCallback callback = ad.callback;
                if (callback != null) {
                    callback.onReward(error);
                }

                videoLoader.loadingAds.remove(ad);
                videoLoader.scheduleRetry();
                return;
            }
            default: {
                com.bumptech.glide.d_2.h(
                        videoLoader.logTag, "loadAd without cache, onAdLoadFailure: " + error);
                LoadCallback callback = ad.callback;
                if (callback != null) {
                    callback.onReward(error);
                }

                // Runs even when no callback is set, so a failed request frees its slot just as a
                // successful one does.
                videoLoader.loadingAds.remove(ad);
                videoLoader.scheduleRetry();
                return;
            }
        }
    }
}
