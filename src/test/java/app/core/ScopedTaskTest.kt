/*
 * Checks that TaskRunner.launchIn starts its task as a child job of the given scope and that the
 * task body runs inside that same job.
 */
package app.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ScopedTaskTest {
    @Test
    fun launchedRunnerRunsTaskInScope() = runTest {
        var ranIn: Job? = null
        val job = TaskRunner { ranIn = currentCoroutineContext()[Job] }.launchIn(this)
        // The job is a child of the test's job before it is joined, so launchIn attaches to the
        // scope rather than starting a detached job.
        assertTrue(job in coroutineContext.job.children)
        job.join()
        assertSame(job, ranIn)
    }
}
