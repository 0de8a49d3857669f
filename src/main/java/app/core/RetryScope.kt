/*
 * last starts as null and is set by whoever runs the loop; onFailed then passes the current value
 * on, which is null if it was never set.
 */
package app.core

import bitpit.launcher.util.exception.VeException

/** Runs [block] for retryBackoffLoop and hands each recorded failure to [report]. */
class RetryScope(
    override val delayProvider: Any,
    private val block: suspend () -> Unit,
    private val report: (VeException?) -> Unit,
) : RetryHolder {
    /**
     * Public and writable, so the loop can store each failure before calling onFailed.
     */
    var last: VeException? = null

    suspend fun action() = block()

    fun onFailed() = report(last)
}
