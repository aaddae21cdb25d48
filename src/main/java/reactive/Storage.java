package reactive;

import operators.ResponseCallback;

/**
 * The work of a single-value source: writes its one result or error to the emitter.
 */
public interface Storage {

    void emitTo(ResponseCallback emitter);
}
