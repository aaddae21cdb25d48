package response;

/**
 * A request's parsed answer: its result or its error; an intermediate one is followed by more.
 */
public final class NetworkResult {
    public final Object result;
    public final Object error;
    public boolean intermediate;

    public NetworkResult(Object result, Object error) {
        this.result = result;
        this.error = error;
    }
}
