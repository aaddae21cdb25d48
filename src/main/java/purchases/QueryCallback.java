package purchases;

/**
 * Told whether the one-time purchases held a paid product.
 */
public interface QueryCallback {
    void queryProducts(boolean purchased);
}
