/*
 * Mutable box that TaggedCollector and ForwardingCollector write a value or a Throwable into.
 */
package app.core

class ValueHolder {
    var value: Any? = null
}
