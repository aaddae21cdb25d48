package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class TakeWhileCollector(
    // Set once the predicate has returned false; from then on every value passes through.
    val taken: Ref.BooleanRef,
    val downstream: FlowCollector<Any?>,
    val predicate: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (taken.element) {
            downstream.emit(value) // Already found, simple pass-through
        } else {
            // Matching values are dropped. The first non-matching value is emitted, and after that
            // the predicate is never called again.
            if (!predicate(value)) {
                taken.element = true
                downstream.emit(value)
            }
        }
    }
}
