package bitpit.launcher.weather

/** No weather data could be had; [cause] tells why. */
class NoWeatherDataException(cause: Throwable? = null) : Exception(cause)
