package app.loader;

import loader.ModelLoader;

/**
 * Loads a model with the given opener when no other loader takes it.
 */
public final class FallbackLoader implements ModelLoader {
    public final Object opener;
    public final int kind;

    public FallbackLoader(Object opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }
}
