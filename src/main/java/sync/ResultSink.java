package sync;

/**
 * Where a fetch leaves its result.
 */
public interface ResultSink {
}
