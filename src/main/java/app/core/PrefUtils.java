/*
 * Sets a boolean preference to true; apply writes in the background, so the caller never waits on
 * disk.
 */
package app.core;

import android.content.SharedPreferences;

public final class PrefUtils
{

    private PrefUtils()
    {
    }

    public static void setFlag(SharedPreferences prefs, String key)
    {
        prefs.edit().putBoolean(key, true).apply();
    }
}
