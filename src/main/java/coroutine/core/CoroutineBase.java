/*
 * Empty abstract base class that declares no fields or methods.
 */
package coroutine.core;

public abstract class CoroutineBase {
}
