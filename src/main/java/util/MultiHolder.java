package util;

/** Holds what a kind of component needs: its context and its owner. */
public final class MultiHolder {
    public final int kind;
    public Object context;
    public Object owner;

    public MultiHolder(int kind) {
        this.kind = kind;
    }
}
