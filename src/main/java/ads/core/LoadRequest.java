/*
 * Bundles one ad load: unit string, loader, type code and callback are set at creation, and the
 * callback and cancel handle stay writable afterwards.
 */
package ads.core;

public final class LoadRequest {

    public final String url;
    public final RequestLoader listener;
    public final int type;
    public LoadCallback callback;
    public Cancelable handle;
    public LoadRequest(String url, RequestLoader listener, int type, LoadCallback callback) {
        super();
        this.url = url;
        this.listener = listener;
        this.type = type;
        this.callback = callback;
    }

}
