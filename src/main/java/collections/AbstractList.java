package collections;

/**
 * A read-only list given by its size and get; the rest comes from Kotlin's AbstractList.
 */
public abstract class AbstractList<E> extends kotlin.collections.AbstractList<E> {
}
