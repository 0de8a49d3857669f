/*
 * Declares no members, so it only marks the classes that implement it.
 */
package app.core;

public interface Registry {
}
