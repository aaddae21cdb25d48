package app.nativead;

/**
 * A task of a native ad loader; kind says which.
 */
public final class LoaderTask {
    public final Object target;
    public final int kind;

    public LoaderTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
