/*
 * cacheControl parses the request headers with okhttp CacheControl.parse on every call, with no
 * caching.
 */
package app.core

import okhttp3.CacheControl
import okhttp3.Headers

class HttpRequest(private val headers: Headers) {
    fun cacheControl(): CacheControl = CacheControl.parse(headers)
}
