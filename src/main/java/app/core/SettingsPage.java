/*
 * Adds the hosting Activity to SettingsContext, so a page can reach it apart from the context,
 * which may be the same object.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SettingsPage extends SettingsContext
{

    public final Activity host;

    public SettingsPage(Context context, SharedPreferences prefs, Activity host)
    {
        super(context, prefs);
        this.host = host;
    }
}
