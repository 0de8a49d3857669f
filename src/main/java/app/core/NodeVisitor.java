/*
 * Declares no members; BaseEdge.apply takes one as its visitor.
 */
package app.core;

public interface NodeVisitor {
}
