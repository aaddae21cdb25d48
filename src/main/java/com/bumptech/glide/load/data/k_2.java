package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/**
 * Fetcher of an asset path; kind 1 reads it as a stream.
 */
public final class k_2 implements e {
    public final AssetManager assetManager;
    public final String path;
    public final int kind;

    public k_2(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }
}
