package app.handlers;

/**
 * A shared handler told apart by its index.
 */
public final class IndexedHandler {
    public final int index;

    public IndexedHandler(int index) {
        this.index = index;
    }
}
