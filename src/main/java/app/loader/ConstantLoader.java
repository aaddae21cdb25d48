package app.loader;

import loader.ModelLoader;

/**
 * A loader that hands on its model itself as the data.
 */
public final class ConstantLoader implements ModelLoader {
    public final int kind;

    public ConstantLoader(int kind) {
        this.kind = kind;
    }
}
