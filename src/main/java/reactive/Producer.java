package reactive;

import operators.ResponseCallback;

/**
 * The work of a many-value source: writes its values, then completion, to the emitter.
 */
public interface Producer {
    void produce(ResponseCallback emitter);
}
