package callback;

/**
 * Handed to NetworkAdapter.initialize; the adapters report through v4.AdError2, which implements it.
 */
public interface InitCallback {
}
