/*
 * Context element that can wrap a continuation and later release it; initKey fixes Key at 0.
 */
package coroutine;

public interface ContinuationInterceptor extends ContextElement {
    public static final int Key = initKey();

    static int initKey() {
        return 0;
    }

    public Continuation2 interceptContinuation(Continuation2 continuation);

    public void releaseInterceptedContinuation(Continuation2 continuation);
}
