/*
 * execute runs the task in the caller's coroutine, while launchIn starts it in the given scope
 * through a ScopedTask and returns its Job.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TaskRunner(private val task: suspend () -> Unit) {
    suspend fun execute() = task()

    fun launchIn(scope: CoroutineScope): Job = scope.launch(block = ScopedTask(this))
}
