package app.core

/** Weather taken at [timestamp] (ms). */
class WeatherData(val timestamp: Long)
