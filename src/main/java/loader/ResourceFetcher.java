/*
 * Model loader that keeps a source adapter and an int kind, both fixed at construction, and
 * declares no behaviour itself.
 */
package loader;

import app.ads.core.MultiTargetAdapter;

public final class ResourceFetcher implements ModelLoader {
    public final MultiTargetAdapter source;
    public final int kind;

    public ResourceFetcher(MultiTargetAdapter source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
