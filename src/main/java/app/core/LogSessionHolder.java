/*
 * Final holder for a platform LogSessionId; loading the class sets DEFAULT_VALUE to zero and calls
 * SessionSetup.ensureInitialized().
 */
package app.core;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder {
    public static final int DEFAULT_VALUE;
    public final LogSessionId sessionId;

    static {
        DEFAULT_VALUE = 0;
        SessionSetup.ensureInitialized();
    }

    public LogSessionHolder(LogSessionId id) {
        this.sessionId = id;
    }
}
