/*
 * Pairs a fixed AppResult config with a mutable AdView field that the constructor leaves null.
 */
package app.ads3;

import app.adview.AdView;
import app.model3.AppResult;

public final class AdHolder {
    public final AppResult config;
    public AdView adView;

    public AdHolder(AppResult config) {
        this.config = config;
    }
}
