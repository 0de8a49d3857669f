/*
 * Wraps Activity.getParentActivityIntent, which gives null when the activity declares no parent.
 */
package app.core

import android.app.Activity
import android.content.Intent

object ParentIntentApi16 {
    @JvmStatic
    fun getParentActivityIntent(activity: Activity): Intent? = activity.parentActivityIntent
}
