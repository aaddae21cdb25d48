package request;

/** Takes the error that ends a request. */
public interface ResponseListener {
    void onError(Object error);
}
