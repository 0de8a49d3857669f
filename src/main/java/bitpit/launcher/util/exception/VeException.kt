package bitpit.launcher.util.exception

/** A failed attempt; [retryable] says whether trying again may help. */
class VeException(val retryable: Boolean) : Exception()
