package h5;

/**
 * A value that may arrive later; handlers added to it are told when it is there.
 */
public interface DeferredSource {
}
