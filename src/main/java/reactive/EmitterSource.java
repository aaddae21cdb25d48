package reactive;

import observable.ResponseCallback;

/**
 * The work of a sequence source: writes its values, then completes or fails, to the emitter.
 */
public interface EmitterSource {

    void subscribe(ResponseCallback emitter);
}
