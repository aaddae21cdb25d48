/*
 * Lists six ad layouts and maps each one to the BaseScreen subclass that shows it, built from an
 * activity, a placement number and an AppResult config.
 */
package app.ads3;

import androidx.appcompat.app.AppCompatActivity;

import app.screen.BaseScreen;
import app.adscreen.BigImageAdScreen;
import app.adscreen.CtaAdScreen;
import app.adscreen.TextImageAdScreen;
import app.adscreen.VideoEndCardScreen;
import app.adscreen.YoutubeAdScreen;
import app.model3.AppResult;

public enum AdType {
    TEXT_ONLY,
    VERTICAL_VIDEO,
    HORIZONTAL_VIDEO,
    FULL_IMAGE,
    BIG_IMAGE,
    SMALL_IMAGE;

    public final BaseScreen createAd(AppCompatActivity activity, int placement, AppResult config) {
        // The switch goes by declaration order, so reordering or inserting constants changes which
        // screen each one gets. For example, TEXT_ONLY (0) and FULL_IMAGE (3) both build a
        // TextImageAdScreen but pass 1 and 0 as its last argument.
        switch (ordinal()) {
            case 0:
                return new TextImageAdScreen(activity, placement, config, 1);
            case 1:
                return new VideoEndCardScreen(activity, placement, config);
            case 2:
                return new YoutubeAdScreen(activity, placement, config);
            case 3:
                return new TextImageAdScreen(activity, placement, config, 0);
            case 4:
                return new BigImageAdScreen(activity, placement, config);
            case 5:
                return new CtaAdScreen(activity, placement, config, 0);
            default:
                throw new RuntimeException("Not support ad type: " + name());
        }
    }
}
