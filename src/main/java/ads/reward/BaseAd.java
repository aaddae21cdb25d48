package ads.reward;

import com.fenreria.sdk.AdWebView2;

/**
 * Passes null to AdWebView2 and forces subclasses to supply destroy().
 */
public abstract class BaseAd extends AdWebView2 {
    protected BaseAd() {
        super(null);
    }

    @Override
    public abstract void destroy();
}
