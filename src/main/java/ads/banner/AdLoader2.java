/*
 * Ad loader contract covering loading, loaded state, load time, listener and teardown.
 */
package ads.banner;

import app.init.RequestListener;

public interface AdLoader2 {
    void destroy();
    long getLoadTime();
    boolean isAdLoaded();
    void loadAd();
    void setAdListener(RequestListener adListener);
}
