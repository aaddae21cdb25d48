package inject;

/**
 * Told when a provider of a value becomes available.
 */
public interface ProviderCallback<T> {
    void onAvailable(ValueProvider<T> provider);
}
