package interceptor;

/**
 * The interceptor of the SDK's business requests.
 */
public class BizHttpInterceptor implements HttpInterceptor {
}
