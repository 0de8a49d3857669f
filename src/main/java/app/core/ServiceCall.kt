/*
 * Bundles a query, four optional ints and the service; the test expects masked arguments to be
 * null.
 */
package app.core

class ServiceCall(
    val query: ServiceQuery,
    val first: Int?,
    val second: Int?,
    val third: Int?,
    val fourth: Int?,
    val service: RemoteServiceImpl
)
