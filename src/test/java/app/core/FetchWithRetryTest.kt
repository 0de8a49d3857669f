/*
 * Runs WeatherRepository.fetchWithRetry against a scripted source under the virtual clock of
 * runTest. A success is cached and moves lastUpdate on by the 60_000 ms interval. A failure caused
 * by an unreachable server is retried with growing waits until it succeeds. Any other cause fails
 * at once and leaves the cached value alone. NetworkMonitor needs a real Context, which is why the
 * Robolectric runner is used.
 */
package app.core

import bitpit.launcher.util.exception.ServerUnreachableException
import bitpit.launcher.weather.NoWeatherDataException
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class FetchWithRetryTest {
    /**
     * Every repository gets the same 60_000 ms interval, and the first test expects lastUpdate to
     * be at least that far past the time of the call.
     */
    private fun repo(source: suspend () -> WeatherData) =
        WeatherRepository(NetworkMonitor(RuntimeEnvironment.getApplication()), source, 60_000L)

    @Test
    fun successPublishesDataAndMovesLastUpdate() = runTest {
        val data = WeatherData(1L)
        val repo = repo { data }
        val before = System.currentTimeMillis()
        repo.fetchWithRetry()
        assertSame(data, repo.cached.getOrNull())
        assertTrue(repo.lastUpdate >= before + 60_000L)
    }

    @Test
    fun serverUnreachableIsRetriedWithBackoffUntilSuccess() = runTest {
        val data = WeatherData(1L)
        val times = mutableListOf<Long>()
        val repo = repo {
            // testScheduler time is virtual, so the recorded times show each delay that
            // fetchWithRetry waited without making the test slow.
            times += testScheduler.currentTime
            if (times.size < 3) throw NoWeatherDataException(ServerUnreachableException())
            data
        }
        repo.fetchWithRetry()
        // The gaps are 16_000 ms and then 32_000 ms, so the wait doubles after each
        // unreachable-server failure and stops once the third call succeeds.
        assertEquals(listOf(0L, 16_000L, 48_000L), times)
        assertSame(data, repo.cached.getOrNull())
    }

    @Test
    fun otherCauseFailsAtOnceAndKeepsFreshData() = runTest {
        val fresh = WeatherData(System.currentTimeMillis())
        var calls = 0
        val repo = repo { calls++; throw NoWeatherDataException(IOException()) }
        // The repository is seeded with a value stamped with the current time, and the failing
        // fetch must not replace it.
        repo.setValue(Result.success(fresh))
        repo.fetchWithRetry()
        assertEquals(1, calls)
        // No virtual time passed, so no backoff delay ran for a failure caused by an IOException.
        assertEquals(0L, testScheduler.currentTime)
        assertSame(fresh, repo.cached.getOrNull())
    }
}
