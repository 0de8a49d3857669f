/*
 * Declares no members, so it only tags the classes that implement it.
 */
package app.core;

public interface CollectionMarker {
}
