/*
 * Static wrappers over the Html toHtml and fromHtml overloads that take flags; those overloads
 * exist only from API 24.
 */
package app.core

import android.text.Html
import android.text.Spanned

object HtmlApi24 {
    @JvmStatic
    fun toHtml(spanned: Spanned, option: Int): String = Html.toHtml(spanned, option)

    @JvmStatic
    fun fromHtml(source: String, flags: Int): Spanned = Html.fromHtml(source, flags)
}
