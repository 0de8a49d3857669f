/*
 * One shared Object compared by identity; JvmField exposes it to Java as a static field.
 */
package app.core

object FlowSentinels {
    // Marks "no value yet", distinct from null.
    @JvmField
    val NO_VALUE: Any = Any()
}
