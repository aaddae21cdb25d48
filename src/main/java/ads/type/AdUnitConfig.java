/*
 * Holds a loaded ad list with an ad unit id and AdView filled in later.
 */
package ads.type;

import app.adview.AdView;

import java.util.List;

public final class AdUnitConfig {

    public final List items;

    public String adUnitId;
    public AdView listener;

    public AdUnitConfig(List items) {
        this.items = items;
    }
}
