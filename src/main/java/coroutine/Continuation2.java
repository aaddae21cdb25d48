/*
 * Resumes a suspended computation with a result and exposes the context it runs in.
 */
package coroutine;

public interface Continuation2 {
    public CoroutineContext getContext();

    public void resumeWith(Object result);
}
