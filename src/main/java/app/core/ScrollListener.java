package app.core;

import android.view.View;

/**
 * Implemented by callers of ApiCompat.setOnScrollChangeListener.
 */
public interface ScrollListener extends View.OnScrollChangeListener {
}
