/*
 * The test's executor records the kind and the call, and returns a plain value that sendRequest
 * hands back unchanged.
 */
package app.core

import kotlin.coroutines.Continuation

// Carries out a service call of the given kind; the remote end lives outside this code.
fun interface CallExecutor {
    fun execute(kind: Int, call: ServiceCall, continuation: Continuation<*>): Any?
}
