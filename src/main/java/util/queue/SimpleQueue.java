/*
 * Minimal queue contract: offer, poll, clear and an emptiness check.
 */
package util.queue;

public interface SimpleQueue<T> {

    boolean offer(T e);

    T poll();

    void clear();

    boolean isEmpty();
}
