package ads.reward;

import com.fenreria.sdk.x1_2;

/**
 * Passes null to x1_2 and forces subclasses to supply destroy().
 */
public abstract class BaseAd extends x1_2 {
    protected BaseAd() {
        super(null);
    }

    @Override
    public abstract void destroy();
}
