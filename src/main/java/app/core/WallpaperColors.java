/*
 * Looks up the onWallpaperColor theme attribute in the given Context and wraps the resolved data
 * in a ResolvedColor.
 */
package app.core;

import android.content.Context;

import bitpit.launcher.R;

public final class WallpaperColors {
    public static ResolvedColor resolveOnWallpaperColor(Context context) {
        return new ResolvedColor(AndroidUtils.resolveAttrData(context, R.attr.onWallpaperColor, null, 6));
    }
}
