package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias TaskContext = CoroutineContext
typealias AsyncFlow<T> = Flow<T>
typealias ValueCollector<T> = FlowCollector<T>
typealias CancellableJob = Job
typealias TaskContinuation<T> = Continuation<T>

object JobKey {
    @JvmField
    val KEY: CoroutineContext.Key<Job> = Job
}

object EmptyTaskContext {
    @JvmField
    val EMPTY: CoroutineContext = EmptyCoroutineContext
}
