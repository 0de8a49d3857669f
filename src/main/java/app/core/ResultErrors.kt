/*
 * A plain Throwable that is passed in is not a Result, so it yields null.
 */
package app.core

object ResultErrors {
    // The exception of a failed kotlin.Result; null for a success or a plain value.
    @JvmStatic
    fun exceptionOf(obj: Any?): Throwable? = if (obj is Result<*>) obj.exceptionOrNull() else null
}
