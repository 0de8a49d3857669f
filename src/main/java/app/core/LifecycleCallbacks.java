package app.core;

import android.app.Application;

/**
 * Implemented by callers of ApiCompat2.registerLifecycleCallbacks.
 */
public interface LifecycleCallbacks extends Application.ActivityLifecycleCallbacks {
}
