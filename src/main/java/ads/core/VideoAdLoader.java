/*
 * Holds the loading state for one ad unit: request queues, lists of in-flight and failed ads, and
 * two loading flags. Retries are driven by posting delayed messages to a LoaderHandler bound to
 * the main looper.
 */
package ads.core;

import android.os.Looper;

import java.util.LinkedList;

public final class VideoAdLoader {
    public final String adUnitId;
    public final String logTag;
    public final RequestLoader listener;
    public final ItemList requestQueue = new ItemList(0);
    public final CodecRegistry cache = new CodecRegistry(0);
    public final LinkedList loadingAds = new LinkedList();
    public final LinkedList failedAds = new LinkedList();
    public boolean isLoading = false;
    public boolean isLoadingVideo = false;
    public LoadQueue callback;
    /**
     * The handler is bound to the main looper, so retry messages are handled on the main thread
     * whichever thread schedules them.
     */
    public final LoaderHandler mainHandler = new LoaderHandler(this, Looper.getMainLooper());

    public VideoAdLoader(String adUnitId, RequestLoader listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.logTag = "VideoAdLoader-" + adUnitId;
    }

    public final void scheduleLongRetry() {
        // retry after 2000 when download error.
        mainHandler.sendEmptyMessageDelayed(5, 2000L);
    }

    public final void scheduleRetry() {
        // Message 4 is handled after one second, which is half the delay of scheduleLongRetry's
        // message 5.
        mainHandler.sendEmptyMessageDelayed(4, 1000L);
    }
}
