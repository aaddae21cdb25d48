/*
 * Receives the result of a video download for a VideoAdLoader and reports it to an optional
 * LoadCallback. On a download error it reports code 5008 and schedules a longer, two-second retry.
 * The info argument is not kept.
 */
package ads.core;

import com.fenreria.sdk.i3_2;

public final class VideoDownloadListener implements i3_2 {
    public final VideoAdLoader videoLoader;
    public final LoadCallback listener;

    public VideoDownloadListener(VideoAdLoader videoLoader, LoadCallback listener, VideoAdInfo info) {
        this.videoLoader = videoLoader;
        this.listener = listener;
    }

    @Override
    public final void a(String video) {
        VideoAdLoader videoLoader = this.videoLoader;
        String logTag = videoLoader.logTag;
        String adUnitId = videoLoader.adUnitId;
        if (listener != null) {
            throw null;
        }
        videoLoader.isLoadingVideo = false;
        throw null;
    }

    @Override
    public final void b(String error) {
        VideoAdLoader videoLoader = this.videoLoader;
        // With a listener, the failure is reported through onReward and isLoadingVideo is left as
        // it is; without one, the flag is cleared here.
        com.bumptech.glide.d_2.h(videoLoader.logTag,
                "download error; " + error);
        LoadCallback callback = listener;
        if (callback != null) {
            callback.onReward(new RewardData(
                    5008, "Video download error.", 0));
        } else {
            videoLoader.isLoadingVideo = false;
        }
        videoLoader.failedAds.remove(null);
        // Message 5 is posted two seconds later, a longer wait than the one-second retry after a
        // load outcome.
        videoLoader.scheduleLongRetry();
    }
}
