package app.core;

import android.media.MediaCodec;

/**
 * Implemented by callers of ApiCompat.setOnFrameRenderedListener.
 */
public interface FrameRenderListener extends MediaCodec.OnFrameRenderedListener {
}
