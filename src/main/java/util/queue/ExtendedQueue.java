/*
 * Combines SimpleQueue and Disposable, adding an int-to-int computeIndex method.
 */
package util.queue;

import disposables.Disposable;

public interface ExtendedQueue<T> extends Disposable, SimpleQueue<T> {
    int computeIndex(int i);
}
