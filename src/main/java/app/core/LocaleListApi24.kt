/*
 * Static wrappers over LocaleList size and get, so callers can walk its locales by index.
 */
package app.core

import android.os.LocaleList
import java.util.Locale

object LocaleListApi24 {
    @JvmStatic
    fun size(localeList: LocaleList): Int = localeList.size()

    @JvmStatic
    fun get(localeList: LocaleList, i: Int): Locale = localeList.get(i)
}
