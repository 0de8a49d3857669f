/*
 * Declares no members; android.os.Handler is a different type with the same simple name.
 */
package app.core;

public interface Handler {
}
