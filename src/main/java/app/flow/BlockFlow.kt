/*
 * Turns a suspending block into a Flow: each collect wraps the collector and the caller's
 * coroutine context in a fresh CollectorScope, runs the block, then always releases it.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import coroutine.core.CollectorScope
import kotlin.coroutines.coroutineContext

class BlockFlow(val block: suspend (CollectorScope) -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val scope = CollectorScope(collector, coroutineContext)

        try {
            block(scope)
        } finally {
            scope.releaseIntercepted()
        }
    }
}
