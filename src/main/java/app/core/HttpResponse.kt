/*
 * Holds a status code and headers; cacheControl parses the headers anew on each call.
 */
package app.core

import okhttp3.CacheControl
import okhttp3.Headers

class HttpResponse(val code: Int, val headers: Headers) {
    fun cacheControl(): CacheControl = CacheControl.parse(headers)
}
