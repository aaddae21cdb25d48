/*
 * Opens a Glide data fetcher for the file at a path inside the app's assets.
 */
package loader;

import android.content.res.AssetManager;

public interface FetcherFactory {
    com.bumptech.glide.load.data.k_2 openAssetFetcher(AssetManager assetManager, String path);
}
