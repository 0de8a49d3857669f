/*
 * ContextFlowOperator implements fuse by merging contexts; the test shows nested applyFlowContext
 * yielding one ContextFlowOperator.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

// A flow that can take a further context into itself instead of being wrapped again.
interface FusibleAsyncFlow<T> : Flow<T> {
    fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: Int): Flow<T>
}
