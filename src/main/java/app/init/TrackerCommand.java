/*
 * Wraps one operation on one tracker URL. It can run as a stream source through subscribe, or
 * handle an HTTP response through accept. As a source, action 0 removes the URL from pending and
 * emits what remains, action 2 adds it and emits the list, and any other action records it in
 * sentUrls under a size cap. As a consumer, a 200, 3xx or 4xx status reports the URL as done, and
 * any other status queues it again through addPendingUrl. The emitted arrays go to consumers that
 * save them to disk.
 */
package app.init;

import com.fenreria.sdk.ResponseHolder;

import app.functional.ValueConsumer;
import observable.ResponseCallback;
import reactive.EmitterSource;

import java.util.ArrayList;

public final class TrackerCommand implements EmitterSource, ValueConsumer {

    public final TrackerManager owner;

    public final String url;

    public final int action;

    public TrackerCommand(TrackerManager owner, String url, int action) {
        this.action = action;
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void subscribe(ResponseCallback responseCallback) {
        int fenreriaTrackerLimit;
        switch (action) {
            case 0:
                // A URL that is not pending emits nothing, but the stream still completes, so
                // completion handlers downstream still run.
                if (this.owner.pendingUrls.contains(this.url)) {
                    ArrayList<String> pendingUrls = this.owner.pendingUrls;
                    pendingUrls.remove(this.url);
                    pendingUrls.size();
                    responseCallback.onNext(pendingUrls.toArray(new String[pendingUrls.size()]));
                }
                responseCallback.onComplete();
                break;
            case 2:
                // A URL that is already pending makes the source neither emit nor complete.
                if (!this.owner.pendingUrls.contains(this.url)) {
                    ArrayList<String> pendingUrls = this.owner.pendingUrls;
                    pendingUrls.add(this.url);
                    pendingUrls.size();
                    responseCallback.onNext(pendingUrls.toArray(new String[pendingUrls.size()]));
                    responseCallback.onComplete();
                }
                break;
            default:
                this.owner.sentUrls.add(this.url);
                // Past 200 entries the list is trimmed from the front down to the newest 2. For
                // example, 201 entries lose the oldest 199.
                if (this.owner.sentUrls.size() > 200) {
                    fenreriaTrackerLimit = 2;
                    while (this.owner.sentUrls.size() > fenreriaTrackerLimit) {
                        this.owner.sentUrls.remove(0);
                    }
                }
        }
    }

    @Override
    public void accept(Object value) {
        int status = ((ResponseHolder) value).code;
        if (status == 200)
        {
            TrackerManager.reportUrl(this.owner, this.url);
            notifyCallbacks();
        } else {
            // Integer division puts the status into its hundreds class: 301 gives 3, 404 gives 4,
            // 503 gives 5 and 204 gives 2.
            final int code = status / 100;
            if (code != 3)
            {
                if (code != 4)
                {
                    // Anything outside 200, 3xx and 4xx, such as 503 or 204, goes back to pending
                    // for a later flush.
                    this.owner.addPendingUrl(this.url);
                    notifyCallbacks();
                } else {
                    // Client errors are treated as final, so a 4xx URL is dropped from pending and
                    // never retried.
                    TrackerManager.reportUrl(this.owner, this.url);
                }
            } else {
                TrackerManager.reportUrl(this.owner, this.url);
            }
        }
    }

    private void notifyCallbacks() {
        Event[] array = owner.callbacks.toArray(new Event[0]);
        if (array.length > 0) {
            Event tracker = array[0];
            // a registered callback ends in a NullPointerException
            throw null;
        }
    }
}
