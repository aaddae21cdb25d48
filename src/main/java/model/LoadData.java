package model;

import app.imagedecode.Key;
import com.bumptech.glide.load.data.e;

/**
 * One way to load a model: the key of its source and the fetcher that reads it.
 */
public final class LoadData {
    public final Key sourceKey;
    public final e fetcher;

    public LoadData(Key sourceKey, e fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
