package interceptor;

/**
 * Sees a request of the SDK before it is sent; RequestParams keeps one under this type's key.
 */
public interface HttpInterceptor {
}
