package collection;

/**
 * A map fixed at build time, its entries sorted by the comparator it was built with.
 */
public abstract class ImmutableSortedMap {

    public abstract int size();

    public abstract Object get(Object key);

    public abstract Object keyAt(int index);

    public abstract Object valueAt(int index);
}
