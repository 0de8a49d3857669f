/*
 * Wraps PackageManager.isInstantApp, which is available only from API 26.
 */
package app.core

import android.content.pm.PackageManager

object InstantAppsApi26 {
    @JvmStatic
    fun isInstantApp(packageManager: PackageManager): Boolean = packageManager.isInstantApp
}
