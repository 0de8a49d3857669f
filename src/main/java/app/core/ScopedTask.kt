package app.core

import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the runner's suspending task within the launching scope.
internal fun ScopedTask(runner: TaskRunner): suspend CoroutineScope.() -> Unit = {
    runner.execute()
}
