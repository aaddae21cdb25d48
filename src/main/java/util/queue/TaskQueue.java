/*
 * Subtype of SimpleQueue that adds no methods of its own.
 */
package util.queue;

public interface TaskQueue<T> extends SimpleQueue<T>{}
