package ads.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Iterator;

/**
 * Runs a video ad loader's requests on the main thread, one at a time. Messages: 2 queues a
 * LoadRequest, 4 and 5 try the queue again, 6 drops the requests of a callback that gave up.
 */
public final class LoaderHandler extends Handler {
    public final VideoAdLoader loader;

    public LoaderHandler(VideoAdLoader loader, Looper looper) {
        super(looper);
        this.loader = loader;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                this.loader.requestQueue.items.add((LoadRequest) msg.obj);
                next();
                return;
            case 4:
            case 5:
                next();
                return;
            case 6:
                drop((LoadCallback) msg.obj);
                return;
            default:
                return;
        }
    }

    /**
     * Sends the oldest queued request unless one is on its way: type 1 preloads a video into the
     * cache, any other type loads an ad for its callback.
     */
    public final void next() {
        VideoAdLoader loader = this.loader;
        if (!loader.loadingAds.isEmpty() || loader.requestQueue.items.isEmpty()) {
            return;
        }
        LoadRequest request = (LoadRequest) loader.requestQueue.items.remove(0);
        loader.loadingAds.add(request);
        if (request.type == 1) {
            request.handle = request.listener.requestAd(request.url, new ResourceHub(request, loader, 8));
        } else {
            request.handle = request.listener.requestRewarded(request.url, new AdLoadCallback(loader, request, 1));
        }
    }

    public final void drop(LoadCallback callback) {
        for (Iterator it = this.loader.requestQueue.items.iterator(); it.hasNext(); ) {
            if (((LoadRequest) it.next()).callback == callback) {
                it.remove();
            }
        }
        for (Iterator it = this.loader.loadingAds.iterator(); it.hasNext(); ) {
            LoadRequest request = (LoadRequest) it.next();
            if (request.callback == callback) {
                if (request.handle != null) {
                    request.handle.cancel();
                }
                it.remove();
            }
        }
    }
}
