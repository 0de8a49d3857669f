/*
 * NetworkMonitor implements it by waiting for a network, and RetryHolder's delayProvider must be
 * one.
 */
package app.core

/** Waits before a retry. */
interface Delayer {
    suspend fun awaitRetry()
}
