/*
 * Drives RetryScope.retryBackoffLoop with a scripted action under the virtual clock of runTest.
 * Retryable failures are retried with doubling waits until the fifth attempt fails. A
 * non-retryable failure stops the loop at once. In both cases every failure goes to the report
 * callback and the last one is kept in scope.last.
 */
package app.core

import bitpit.launcher.util.exception.VeException
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class RetryBackoffLoopTest {
    @Test
    fun retryableFailuresAreRetriedAndTheFinalFailureIsReported() = runTest {
        val failures = List(5) { VeException(true) }
        val times = mutableListOf<Long>()
        val reported = mutableListOf<VeException?>()
        var waits = 0
        val delayer = object : Delayer {
            // awaitRetry only counts calls, yet the recorded times still advance, so the backoff
            // delay is taken by the loop itself, apart from this hook.
            override suspend fun awaitRetry() { waits++ }
        }
        val scope = RetryScope(delayer, {
            times += testScheduler.currentTime
            throw failures[times.size - 1]
        }, { reported += it })
        scope.retryBackoffLoop()
        // The gaps are 500, 1000, 2000 and 4000 ms, so the wait doubles and the loop gives up
        // after the fifth attempt.
        assertEquals(listOf(0L, 500L, 1500L, 3500L, 7500L), times)
        // There is one wait between each pair of attempts and none after the last one.
        assertEquals(4, waits)
        // Every failure is reported in order, not only the final one.
        assertEquals(failures, reported)
        assertSame(failures[4], scope.last)
    }

    @Test
    fun nonRetryableFailureStopsAtOnceButIsRecordedAndReported() = runTest {
        val failure = VeException(false)
        var calls = 0
        val reported = mutableListOf<VeException?>()
        // Not a Delayer: awaitRetry() would throw.
        val scope = RetryScope(Any(), { calls++; throw failure }, { reported += it })
        scope.retryBackoffLoop()
        assertEquals(1, calls)
        assertSame(failure, scope.last)
        assertEquals(listOf(failure), reported)
    }
}
