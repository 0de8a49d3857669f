package app.core

import bitpit.launcher.util.exception.VeException
import kotlinx.coroutines.delay

suspend fun RetryScope.retryBackoffLoop() {
    // Waits run 500, 1000, 2000, 4000 ms.
    var backoff = 500L
    repeat(4) {
        try {
            action()
            // Success skips the final attempt.
            return
        } catch (failure: VeException) {
            last = failure
            onFailed()
            // Non-retryable failures stop at once, still recorded and reported.
            if (!failure.retryable) return
            awaitRetry()
            delay(backoff)
            // Exponential backoff: the wait doubles after every failed attempt.
            backoff = (backoff * 2.0).toLong().coerceAtMost(Long.MAX_VALUE)
        }
    }
    // One last attempt; a failure here is recorded and reported too.
    try {
        action()
    } catch (failure: VeException) {
        last = failure
        onFailed()
    }
}
