/*
 * Reports whether the running platform's SDK level is 26 or higher.
 */
package app.core

import android.os.Build

object PlatformVersion {
    @JvmStatic
    fun isAtLeastO(): Boolean = Build.VERSION.SDK_INT >= 26
}
