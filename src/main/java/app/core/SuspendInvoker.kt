/*
 * Suspends a RetryHolder until its delay provider's awaitRetry returns.
 */
package app.core

/**
 * delayProvider must be a Delayer, or the cast throws ClassCastException.
 */
suspend fun RetryHolder.awaitRetry() {
    (delayProvider as Delayer).awaitRetry()
}
