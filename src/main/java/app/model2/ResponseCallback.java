package app.model2;

/** Takes the answer of a billing query for product details. */
public interface ResponseCallback {
}
