/*
 * Two separate nodes mark a span's start and end.
 */
package app.core;

public final class LayoutSpan {
   public final LayoutNode start = new LayoutNode();
   public final LayoutNode end = new LayoutNode();
}
