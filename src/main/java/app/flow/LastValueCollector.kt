/*
 * Stores an emitted value in the shared ref, then throws AbortFlowException, passing itself, so
 * collection ends right after that value.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import coroutine.core.AbortFlowException
import kotlin.jvm.internal.Ref

class LastValueCollector(val lastValueRef: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        lastValueRef.element = value
        throw AbortFlowException(this)
    }
}
