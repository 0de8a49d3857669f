/*
 * Holds horizontal and vertical spans, each a start and an end LayoutNode, along with the
 * resulting width and height.
 */
package app.core;

public class LayoutGraph {
   /** The parent graph whose spans nodes anchor to. */
   public LayoutGraph axes;
   public final LayoutSpan horizontal = new LayoutSpan();
   public final LayoutSpan vertical = new LayoutSpan();
   public int resultWidth;
   public int resultHeight;
}
