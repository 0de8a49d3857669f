/*
 * Static wrappers over ICU ULocale. addLikelySubtags fills in a missing script, so scriptOf on its
 * result finds one even for an id like sr. The test expects Cyrl in that case.
 */
package app.core

import android.icu.util.ULocale
import java.util.Locale

object LocaleScripts {
    @JvmStatic
    fun localeId(locale: Locale): String = ULocale.forLocale(locale).toString()

    @JvmStatic
    fun addLikelySubtags(id: String): String = ULocale.addLikelySubtags(ULocale(id)).toString()

    @JvmStatic
    fun scriptOf(id: String): String = ULocale.getScript(id)
}
