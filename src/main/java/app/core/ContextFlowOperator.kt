/*
 * Wraps a flow so that it is collected through flowOn in a given coroutine context. A later
 * context is fused into this same operator instead of stacking another wrapper. The test applies
 * CoroutineName a and then b, and gets back one ContextFlowOperator whose flow sees a.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

// Runs the upstream flow in the given context.
class ContextFlowOperator<T>(
    private val flow: Flow<T>,
    private val context: CoroutineContext,
    val capacity: Int,
    val onBufferOverflow: Int
) : FusibleAsyncFlow<T> {
    // This operator's own elements win over the new context's for the same key.
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: Int): Flow<T> =
        ContextFlowOperator(flow, context + this.context, capacity, onBufferOverflow)

    /**
     * Each collect builds a fresh flowOn chain over the stored context, while the collector itself
     * keeps running in the caller's context.
     */
    override suspend fun collect(collector: FlowCollector<T>) = flow.flowOn(context).collect(collector)
}
