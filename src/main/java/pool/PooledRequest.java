package pool;

/**
 * A request that goes back to its pool once done; model and result are cleared first.
 */
public class PooledRequest {
    public Object model;
    public Object result;
}
