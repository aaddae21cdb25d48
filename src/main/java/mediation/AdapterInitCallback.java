package mediation;

/**
 * Init result of one network adapter.
 */
public interface AdapterInitCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String reason);
}
