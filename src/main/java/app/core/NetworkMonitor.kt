/*
 * Suspends a coroutine until the device has a network, and serves as the Delayer that retries wait
 * on.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class NetworkMonitor(context: Context) : Delayer {
    /**
     * The system service is looked up once, at construction, and is reused by every wait.
     */
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Retrying means waiting for a network, so a retry loop given this monitor pauses until the
     * device is online.
     */
    override suspend fun awaitRetry() = awaitNetwork()

    /** Returns at once while a network is active, else suspends until a default network is available. */
    suspend fun awaitNetwork() {
        if (ApiCompat.getActiveNetwork(connectivityManager) != null) return
        suspendCancellableCoroutine { cont ->
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Unregistering first means the callback fires at most once and is not left
                    // behind once the wait ends.
                    connectivityManager.unregisterNetworkCallback(this)
                    // Resuming with Unit ends the suspended awaitNetwork call normally.
                    cont.resume(Unit)
                }
            }
            connectivityManager.registerDefaultNetworkCallback(callback)
            // On cancellation the callback is removed as well, so an abandoned wait leaves nothing
            // registered.
            cont.invokeOnCancellation { connectivityManager.unregisterNetworkCallback(callback) }
        }
    }
}
