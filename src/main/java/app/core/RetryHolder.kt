/*
 * delayProvider is typed Any, so a wrong type shows only when it is cast.
 */
package app.core

interface RetryHolder {
    /** Must be a [Delayer] (see awaitRetry in SuspendInvoker.kt). */
    val delayProvider: Any
}
