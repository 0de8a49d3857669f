/*
 * Declares no members; it is not java.util.concurrent.Executor, which some files import under the
 * same name.
 */
package app.core;

public interface Executor {
}
