/*
 * Fetches weather data, retrying only when the failure's cause is an unreachable server, then
 * stores the outcome and schedules the next update. Retries wait for the network and back off
 * exponentially. A failure replaces the cached value only if none exists or it is over twelve
 * hours old.
 */
package app.core

import bitpit.launcher.util.exception.ServerUnreachableException
import bitpit.launcher.weather.NoWeatherDataException
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun WeatherRepository.fetchWithRetry() {
    val initialBackoffMs = 16000L
    val maxBackoffMs = Long.MAX_VALUE
    val backoffMultiplier = 2.0
    val availabilityRetries = 5

    var backoffDelayMs = initialBackoffMs

    val resource = run fetching@{
        var availabilityErrors = 0

        while (availabilityErrors < availabilityRetries) {
            try {
                return@fetching Result.success(fetch())
            } catch (exception: NoWeatherDataException) {
                // Any other cause is not retried and ends fetching with that failure at once.
                if (exception.cause !is ServerUnreachableException) {
                    return@fetching Result.failure(exception)
                }

                // Surface the error if the current value is already a failure
                if (cached.isFailure) {
                    setValue(Result.failure(exception))
                }

                // Wait for the network before the next attempt
                networkMonitor.awaitNetwork()
            }

            delay(backoffDelayMs)

            // Delays double each round, giving 16, 32, 64, 128 and 256 seconds across the five
            // retries.
            backoffDelayMs = (backoffDelayMs * backoffMultiplier)
                .toLong()
                .coerceAtMost(maxBackoffMs)

            availabilityErrors++
        }

        // Last attempt once the retries are used up
        try {
            Result.success(fetch())
        } catch (exception: NoWeatherDataException) {
            Result.failure(exception)
        }
    }

    val currentTime = System.currentTimeMillis()
    if (resource.isSuccess) {
        setValue(resource)

        // lastUpdate only moves forward here, so a later scheduled time is kept.
        if (currentTime > lastUpdate) {
            lastUpdate = currentTime + cacheDuration()
        }
    } else {
        val safeCached = cached.getOrNull()

        if (safeCached == null || currentTime > (safeCached.timestamp + 12.toDuration(DurationUnit.HOURS)
                .inWholeMilliseconds)
        ) {
            setValue(resource)
        }

        // Failures still postpone the next update by one cache period.
        lastUpdate = currentTime + cacheDuration()
    }
}
