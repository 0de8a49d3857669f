/*
 * Keeps the latest weather result and the time of its last update, with a fixed freshness window.
 * fetch calls source directly and changes neither field.
 */
package app.core

import bitpit.launcher.weather.NoWeatherDataException

/** Holds the latest weather; [source] fetches it and throws NoWeatherDataException on failure. */
class WeatherRepository(
    val networkMonitor: NetworkMonitor,
    private val source: suspend () -> WeatherData,
    private val cacheDurationMs: Long,
) {
    // No weather yet.
    var cached: Result<WeatherData> = Result.failure(NoWeatherDataException())
        /**
         * Only setValue can replace it, and it may store a failure Result as well.
         */
        private set
    /**
     * Starts at 0 and changes only when a caller writes it; setValue leaves it alone.
     */
    var lastUpdate = 0L

    suspend fun fetch(): WeatherData = source()

    fun setValue(result: Result<WeatherData>) {
        cached = result
    }

    /** How long fetched weather stays fresh, in ms. */
    fun cacheDuration(): Long = cacheDurationMs
}
