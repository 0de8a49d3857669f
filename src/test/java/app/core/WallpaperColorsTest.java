/*
 * Checks how AndroidUtils and WallpaperColors read theme attributes. With AppTheme applied,
 * onWallpaperColor resolves to 0xFF202124 and isOnWallpaperDark is false. Dimension helpers agree
 * with the plain Resources calls. isDarkMode follows the night qualifier but rejects an
 * Application context.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import bitpit.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class WallpaperColorsTest {
    /**
     * The attributes read below come from AppTheme, and isDarkMode rejects the bare application,
     * so every check goes through this theme wrapper.
     */
    private final Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void resolvesWallpaperColourAndFlagFromTheme() {
        assertEquals(0xFF202124, WallpaperColors.resolveOnWallpaperColor(themed).color);
        assertFalse(AndroidUtils.isOnWallpaperDark(themed));

        // Without mask bit 2 the caller's TypedValue is filled.
        TypedValue value = new TypedValue();
        assertEquals(0xFF202124, AndroidUtils.resolveAttrData(themed, R.attr.onWallpaperColor, value, 0));
        assertEquals(0xFF202124, value.data);
        // A positive height shows that the theme attribute was resolved to a dimension rather than
        // left at zero.
        assertTrue(AndroidUtils.getThemeDimension(themed, android.R.attr.listPreferredItemHeight) > 0f);
        assertEquals(themed.getResources().getDimension(android.R.dimen.app_icon_size),
                AndroidUtils.getDimensionFloat(themed, android.R.dimen.app_icon_size), 0f);
    }

    @Test
    @Config(qualifiers = "night")
    public void darkModeNeedsANonApplicationContext() {
        assertTrue(AndroidUtils.isDarkMode(themed));
        // The night qualifier is active, yet isDarkMode still throws for the Application, so the
        // context type is checked before the mode is read.
        assertThrows(IllegalArgumentException.class, () -> AndroidUtils.isDarkMode(RuntimeEnvironment.getApplication()));
    }
}
