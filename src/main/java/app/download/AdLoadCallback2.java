package app.download;

import com.fenreria.sdk.AssetCache;
import com.fenreria.sdk.ResourceTask;
import com.fenreria.sdk.ResponseHolder;

import java.io.File;
import java.io.IOException;

import app.functional.ThrowingFunction;
import rx.operators.SourceEmitter;
import rx.operators.SourceOperator;

/**
 * A fetched response's body is written to the temporary file (targetPath), which is then moved
 * into the asset cache under the url; the outcome is the cached file. A status outside 2xx or a
 * failed move fails.
 */
public final class AdLoadCallback2 implements ThrowingFunction {
    public final String targetPath;
    public final AssetCache cache;
    public final String url;

    public AdLoadCallback2(String targetPath, AssetCache cache, String url) {
        this.targetPath = targetPath;
        this.cache = cache;
        this.url = url;
    }

    @Override
    public final Object apply(Object value) throws IOException {
        if (value instanceof ResponseHolder) {
            ResponseHolder holder = (ResponseHolder) value;
            if (holder.code < 200 || holder.code >= 300) {
                throw new IOException("HTTP " + holder.code + " for " + this.url);
            }
            ResourceTask copy = new ResourceTask(3, this.targetPath, holder.value);
            return new SourceOperator(new SourceEmitter(copy, 0), this, 1);
        }
        File cached = this.cache.moveToCache((File) value, this.url);
        if (cached == null) {
            throw new IOException("move to cache failed: " + this.targetPath);
        }
        return cached;
    }
}
