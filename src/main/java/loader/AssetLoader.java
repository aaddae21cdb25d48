/*
 * Model loader that holds the asset manager and billing manager it was built with and declares no
 * methods of its own.
 */
package loader;

import android.content.res.AssetManager;

import app.billing2.BillingManager;

public final class AssetLoader implements ModelLoader {
    public final AssetManager assetManager;
    public final BillingManager factory;

    public AssetLoader(AssetManager assetManager, BillingManager factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
