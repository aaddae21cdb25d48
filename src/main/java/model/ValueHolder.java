package model;

/**
 * Three held values with a kind and flags, fixed at construction.
 */
public final class ValueHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public final int flags;

    public ValueHolder(Object first, Object second, Object third, int kind, int flags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        this.flags = flags;
    }
}
