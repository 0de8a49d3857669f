/*
 * Abstract class with no members; FilesRequest extends it.
 */
package app.core;

public abstract class RequestDocument {
}
