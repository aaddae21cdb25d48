/*
 * Consumes the arrays of tracker URLs that tracker streams emit. In mode 1 the network URLs are
 * merged into the manager's pending list and then flushed; in every other mode the array is
 * written to the failed-trackers file.
 */
package app.init;

import android.webkit.URLUtil;

import app.functional.ValueConsumer;

public final class ResultHandler implements ValueConsumer {

    public final int mode;

    public final TrackerManager tracker;

    public ResultHandler(TrackerManager tracker, int mode) {
        this.mode = mode;
        this.tracker = tracker;
    }

    public final void handle(String[] event) {
        switch (mode) {
            case 0:
                TrackerManager.saveFailedTrackers(this.tracker, event);
                break;
            case 1:
                for (String url : event) {
                    // Only http and https URLs are kept, so an http URL is added while a file: URL
                    // is dropped.
                    if (URLUtil.isNetworkUrl(url)) {
                        this.tracker.pendingUrls.add(url);
                    }
                }
                // The flush resends the restored URLs together with any URLs that were already
                // pending.
                this.tracker.flushPending();
                break;
            default:
                TrackerManager.saveFailedTrackers(this.tracker, event);
        }
    }

    @Override
    public void accept(Object value) {
        handle((String[]) value);
    }
}
