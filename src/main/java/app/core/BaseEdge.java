/*
 * Base class for an edge in a layout graph. Each edge owns its own LayoutNode and keeps a
 * reference to the graph it belongs to. Subclasses define how it resets, visits, updates and
 * links.
 */
package app.core;

public abstract class BaseEdge {
   public final LayoutNode node = new LayoutNode();
   public final LayoutGraph graph;

   public BaseEdge(LayoutGraph graph) {
      this.graph = graph;
   }

   public abstract void reset();

   public abstract void apply(NodeVisitor visitor);

   public abstract boolean isVariable();

   public abstract void update();

   public abstract void link();
}
