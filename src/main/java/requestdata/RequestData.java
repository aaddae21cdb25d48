package requestdata;

import java.util.Map;

/**
 * A request as sent: its url and its fixed parameters.
 */
public final class RequestData {
    public final String url;
    public final Map params;

    public RequestData(String url, Map params) {
        this.url = url;
        this.params = params;
    }
}
