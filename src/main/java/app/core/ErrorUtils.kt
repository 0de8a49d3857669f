package app.core

object ErrorUtils {
    @JvmStatic
    fun addSuppressed(target: Throwable, other: Throwable) {
        target.addSuppressed(other)
    }

    @JvmStatic
    fun throwException(e: Throwable): Nothing = throw e
}
