package requests;

/** Holds the request that is pending, if any. */
public final class RequestHolder {
    public Object request;
}
