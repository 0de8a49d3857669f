/*
 * A node in the layout graph, with a size, state flags and lists of input and output nodes.
 */
package app.core;

import java.util.ArrayList;

public class LayoutNode {
   public boolean enabled = true;
   public boolean fixed;
   public int size;
   public boolean resolved;
   public int inputIndex;
   public final ArrayList<LayoutNode> inputs = new ArrayList<>();
   public final ArrayList<LayoutNode> outputs = new ArrayList<>();

   /**
    * Storing a width also marks the node resolved, so this is the one call that both sets size and
    * resolves it.
    */
   public void setWidth(int width) {
      this.size = width;
      this.resolved = true;
   }

   /**
    * Clears only resolved; size, the flags and the links all keep their values.
    */
   public void reset() {
      this.resolved = false;
   }
}
