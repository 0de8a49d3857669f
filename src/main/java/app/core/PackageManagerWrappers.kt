/*
 * of builds a new Wrapper on every call. Inside it, a null name fails the !! check with
 * NullPointerException, and an unknown package throws NameNotFoundException.
 */
package app.core

import android.content.Context
import android.content.pm.PackageInfo

object PackageManagerWrappers {
    @JvmStatic
    fun of(context: Context): Wrapper = Wrapper(context)

    class Wrapper(private val context: Context) {
        fun getPackageInfo(name: String?, flags: Int): PackageInfo =
            context.packageManager.getPackageInfo(name!!, flags)
    }
}
