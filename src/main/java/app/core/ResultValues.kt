/*
 * A failed Result yields null, the same as a successful null.
 */
package app.core

object ResultValues {
    // The value of a successful kotlin.Result, or a plain value as it is.
    @JvmStatic
    fun valueOf(obj: Any?): Any? = if (obj is Result<*>) obj.getOrNull() else obj
}
