/*
 * Names four listing layouts and builds the matching screen for each from an activity, an id, the
 * ad data and a group id.
 */
package ads.type;

import androidx.appcompat.app.AppCompatActivity;

import app.listing.GridListScreen;
import app.listing.HeaderGridScreen;
import app.listing.HeaderListScreen;
import app.listing.LinearListScreen;
import app.screen.BaseScreen;

import java.util.ArrayList;

public enum AdType {
    BANNER,
    LIST_APP,
    GENERAL,
    GRID_APP;

    public final BaseScreen createAdView(AppCompatActivity activity, int otherId, ArrayList adData, String groupId) {
        // Mapping goes by ordinal, so reordering constants changes the result: BANNER gives
        // LinearListScreen, LIST_APP HeaderListScreen, GENERAL GridListScreen, GRID_APP
        // HeaderGridScreen.
        switch (ordinal()) {
            case 0:
                return new LinearListScreen(activity, otherId, adData, groupId);
            case 1:
                return new HeaderListScreen(activity, otherId, adData, groupId);
            case 2:
                return new GridListScreen(activity, otherId, adData, groupId);
            case 3:
                return new HeaderGridScreen(activity, otherId, adData, groupId);
            // A constant added without a matching case throws here.
            default:
                throw new RuntimeException("Not support ad type: " + name());
        }
    }
}
