package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Skips upstream values until the predicate first returns false, then passes every value downstream.
class TakeWhileFlow(flow: Flow<Any?>, val predicate: suspend (Any?) -> Boolean) : Flow<Any?> {
    val flow: Flow<Any?> = flow

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The flag is fresh for each collect, so every collection starts skipping again.
        val taken = Ref.BooleanRef()
        flow.collect(TakeWhileCollector(taken, collector, predicate))
    }
}
