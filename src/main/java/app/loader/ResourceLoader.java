package app.loader;

import loader.ModelLoader;

/**
 * Loads a model through another loader (kind 0 as a Uri, 1 as a stream source).
 */
public final class ResourceLoader implements ModelLoader {
    public final ModelLoader delegate;
    public final int kind;

    public ResourceLoader(ModelLoader delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
