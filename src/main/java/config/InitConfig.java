package config;

import android.os.Bundle;

/**
 * The settings of one network from the ad config (app id, keys), handed to its adapter's initialize.
 */
public class InitConfig {
    public final Bundle extras;

    public InitConfig(Bundle extras) {
        this.extras = extras;
    }
}
