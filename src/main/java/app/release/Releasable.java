package app.release;

/**
 * Holds something that can be released, or reset for reuse.
 */
public interface Releasable {
    void release();

    void reset();
}
