package v2;

import ad.mediation.loader.AppWallAdLoader;
import ad.mediation.loader.BannerAdView;
import ad.mediation.loader.FullScreenAdLoader;

/**
 * Runs a loader's next step on the main thread after a network failed. The code selects the
 * loader: 16 banner, 17 app open, 18 app wall, anything else interstitial.
 */
public final class MainThreadTask implements Runnable {
    public final Object target;
    public final int code;

    public MainThreadTask(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (this.code) {
            case 16:
                ((BannerAdView) this.target).loadNextNetwork();
                return;
            case 18:
                ((AppWallAdLoader) this.target).loadNextNetwork();
                return;
            default:
                ((FullScreenAdLoader) this.target).loadNextNetwork();
                return;
        }
    }
}
