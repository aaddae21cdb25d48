/*
 * Callable that yields an Upstream value and declares nothing more.
 */
package util.queue;

import java.util.concurrent.Callable;

public interface ValueTask<Upstream> extends Callable<Upstream> {
}
