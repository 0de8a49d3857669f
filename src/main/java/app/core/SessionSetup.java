/*
 * The flag is static and is read and written under the class lock, so concurrent first calls set
 * it just once.
 */
package app.core;

/**
 * One-time setup that LogSessionHolder runs as it loads; later calls do nothing.
 */
public final class SessionSetup {
    private static boolean initialized;

    public static synchronized void ensureInitialized() {
        if (!initialized) {
            initialized = true;
        }
    }
}
