/*
 * Checks SettingsActionRunner's two kinds of action under Robolectric. Kind 0 writes the help flag
 * to the shared preferences and opens the help page in a VIEW intent. Any other kind recreates the
 * HomeScreen activity, but only once the main looper runs, because the recreation is posted rather
 * than done inline.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActionRunnerTest
{

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE, and Robolectric clears this preferences file between tests, so each
     * test starts with no help flag.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("prefs", 0);

    @Test
    public void kindZeroSetsHelpFlagAndOpensHelpPage()
    {
        // SettingsPage gets the application context and a null third argument, which this kind of
        // action does not need.
        new SettingsActionRunner(new SettingsPage(app, prefs, null), 0).onEvent(new ActionEvent());

        assertTrue(prefs.getBoolean("pref_help", false));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://help.homeapp.example", intent.getDataString());
        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void otherKindRecreatesHomeScreenOnMainLooper()
    {
        ActivityController<HomeScreen> controller = Robolectric.buildActivity(HomeScreen.class).setup();
        HomeScreen screen = controller.get();

        new SettingsActionRunner(new SettingsPage(screen, prefs, screen), 1).onEvent(new ActionEvent());
        // Straight after the event the same activity is still in place, which shows the recreation
        // was posted and not run inline.
        assertSame(screen, controller.get());

        // Running the queued main-looper work performs the recreation, after which the controller
        // holds a new activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(screen, controller.get());
    }
}
