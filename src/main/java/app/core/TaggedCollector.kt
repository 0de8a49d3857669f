/*
 * Suppressing the visibility checks lets this file throw the coroutines library's internal
 * AbortFlowException. The collector either gathers every value or stops the flow at the first one,
 * depending on its kind. The target's type must match the kind, or the cast fails at the first
 * emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Kind 1 adds each value to the target collection; kind 3 keeps the first value in the target
// ValueHolder and then aborts the flow.
class TaggedCollector(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any kind other than 1 or 3 drops the value.
        when (kind) {
            1 -> (target as MutableCollection<Any?>).add(value)
            3 -> {
                (target as ValueHolder).value = value
                // Thrown after the value is stored, so upstream stops at its first emit and the
                // stored value survives the abort.
                throw AbortFlowException(this)
            }
        }
    }
}
