/*
 * A layout-graph edge that places one node along a parent axis and turns the graph's mode into
 * width or height. link() is called first: it anchors the node to the parent axis start or end and
 * feeds it into the graph's own start and end nodes. apply() then sizes the node from its first
 * input, and update() copies the node's size into the graph's result. Mode 1 selects the
 * horizontal axis and width; any other mode selects vertical and height.
 */
package app.core;

public final class DependencyEdge extends BaseEdge {
   @Override
   public final void reset() {
      this.node.reset();
   }

   @Override
   public final void apply(NodeVisitor visitor) {
      LayoutNode node = this.node;
      if (node.enabled) {
         // A fixed node keeps the size it already has.
         if (node.fixed) {
            return;
         }

         // Adding 0.5 before the int cast rounds non-negative values to the nearest integer. For
         // example, input size 200 and scale 0.3 give 60.5, which becomes 60.
         node.setWidth((int)(node.inputs.get(0).size * ((GraphSpec)this.graph).scale + 0.5F));
      }
   }

   @Override
   public final boolean isVariable() {
      return false;
   }

   @Override
   public final void update() {
      if (((GraphSpec)this.graph).mode == 1) {
         this.graph.resultWidth = this.node.size;
      } else {
         this.graph.resultHeight = this.node.size;
      }
   }

   /**
    * Makes a two-way link: target is added to this node's outputs and this node to target's
    * inputs. Calling it twice adds duplicate entries.
    */
   public final void linkTo(LayoutNode target) {
      LayoutNode node = this.node;
      node.outputs.add(target);
      target.inputs.add(node);
   }

   @Override
   public final void link() {
      GraphSpec spec = (GraphSpec)this.graph;
      int begin = spec.startIndex;
      int end = spec.endIndex;
      int mode = spec.mode;
      LayoutNode node = this.node;
      // Anchor to the parent's start when a start offset is set, otherwise to its end
      if (mode == 1) {
         // A value of -1 means unset. The start offset wins when both offsets are set.
         if (begin != -1) {
            node.inputs.add(this.graph.axes.horizontal.start);
            this.graph.axes.horizontal.start.outputs.add(node);
            node.inputIndex = begin;
         } else if (end != -1) {
            node.inputs.add(this.graph.axes.horizontal.end);
            this.graph.axes.horizontal.end.outputs.add(node);
            // A negative index marks an end anchor. For example, end 16 is stored as -16.
            node.inputIndex = -end;
         } else {
            // With neither offset set, the node is marked resolved and anchored to the end, and
            // inputIndex is left as it was.
            node.resolved = true;
            node.inputs.add(this.graph.axes.horizontal.end);
            this.graph.axes.horizontal.end.outputs.add(node);
         }

         // After anchoring, the node becomes an input of the graph's own horizontal start and end
         // nodes.
         this.linkTo(this.graph.horizontal.start);
         this.linkTo(this.graph.horizontal.end);
      } else {
         if (begin != -1) {
            node.inputs.add(this.graph.axes.vertical.start);
            this.graph.axes.vertical.start.outputs.add(node);
            node.inputIndex = begin;
         } else if (end != -1) {
            node.inputs.add(this.graph.axes.vertical.end);
            this.graph.axes.vertical.end.outputs.add(node);
            node.inputIndex = -end;
         } else {
            node.resolved = true;
            node.inputs.add(this.graph.axes.vertical.end);
            this.graph.axes.vertical.end.outputs.add(node);
         }

         this.linkTo(this.graph.vertical.start);
         this.linkTo(this.graph.vertical.end);
      }
   }

   public DependencyEdge(LayoutGraph graph) {
      super(graph);
   }
}
