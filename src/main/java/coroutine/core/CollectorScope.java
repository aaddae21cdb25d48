package coroutine.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector a flow block emits into: each value goes to the downstream collector, in the
 * context the collection started in.
 */
public final class CollectorScope implements FlowCollector {
    public final FlowCollector collector;
    public final CoroutineContext collectContext;

    public CollectorScope(FlowCollector collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return this.collector.emit(value, continuation);
    }

    // Called when the block ends; this scope holds no intercepted continuation of its own.
    public void releaseIntercepted() {
    }
}
