/*
 * Pairs a Context with a SharedPreferences for settings code; both are stored as given and never
 * reassigned.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsContext
{

    public final Context context;
    // The app's SharedPreferences
    public final SharedPreferences prefs;

    public SettingsContext(Context context, SharedPreferences prefs)
    {
        this.context = context;
        this.prefs = prefs;
    }
}
