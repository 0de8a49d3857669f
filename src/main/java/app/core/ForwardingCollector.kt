/*
 * Wraps a downstream collector so that a failure inside it is left in a ValueHolder where the
 * caller can read it afterwards. Values pass through unchanged, and kind is only stored.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

// Passes each value on; an exception thrown by the downstream is recorded in the holder first.
class ForwardingCollector(
    downstream: FlowCollector<*>,
    val kind: Int,
    private val holder: ValueHolder
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val downstream = downstream as FlowCollector<Any?>

    override suspend fun emit(value: Any?) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            holder.value = e
            // Rethrown unchanged, so the collection still ends with this same exception after the
            // holder has kept it.
            throw e
        }
    }
}
