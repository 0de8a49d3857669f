/*
 * Pairs a feature name with its version number, both read-only once constructed.
 */
package app.core

class ApiFeature(val name: String, val version: Long)
