/*
 * Checks how DependencyEdge.link wires a node between the anchors of a fresh LayoutGraph axis and
 * the edge's own span. It then checks how apply and update derive the node size and the graph's
 * resultWidth. The helper builds and links one edge per call and asserts the wiring, so each test
 * line only states the begin and end indices and the expected anchor and inputIndex.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class DependencyEdgeTest {
   private static DependencyEdge linked(int mode, int begin, int end, boolean atStart, int index) {
      GraphSpec spec = new GraphSpec();
      spec.axes = new LayoutGraph();
      spec.mode = mode;
      spec.startIndex = begin;
      spec.endIndex = end;
      DependencyEdge edge = new DependencyEdge(spec);
      edge.link();
      // Mode 1 selects the horizontal axis and span; any other mode, here 2, selects the vertical
      // ones.
      LayoutSpan axis = mode == 1 ? spec.axes.horizontal : spec.axes.vertical;
      LayoutSpan own = mode == 1 ? spec.horizontal : spec.vertical;
      LayoutNode anchor = atStart ? axis.start : axis.end;
      assertEquals(Arrays.asList(anchor), edge.node.inputs);
      assertEquals(Arrays.asList(edge.node), anchor.outputs);
      assertEquals(index, edge.node.inputIndex);
      // A node counts as resolved only when both begin and end are -1.
      assertEquals(begin == -1 && end == -1, edge.node.resolved);
      assertEquals(Arrays.asList(own.start, own.end), edge.node.outputs);
      return edge;
   }

   @Test
   public void linkApplyUpdate() {
      for (int mode = 1; mode <= 2; mode++) {
         linked(mode, 4, 8, true, 4);
         // A begin of -1 anchors the node to the axis end and stores the negated end, -8. When
         // both indices are -1, the index is 0 and the node is resolved.
         linked(mode, -1, 8, false, -8);
         linked(mode, -1, -1, false, 0);
      }
      // An end of -1 with a real begin still anchors to the axis start with index 4, as in the
      // first case.
      DependencyEdge edge = linked(1, 4, -1, true, 4);
      edge.node.inputs.get(0).size = 10;
      ((GraphSpec)edge.graph).scale = 0.25F;
      edge.node.fixed = true;
      edge.apply(null);
      edge.node.fixed = false;
      // Disabling the node makes apply zero its size, whatever apply did while the node was fixed.
      edge.node.enabled = false;
      edge.apply(null);
      assertEquals(0, edge.node.size);
      edge.node.enabled = true;
      edge.apply(null);
      edge.update();
      // With an input size of 10 and a scale of 0.25, the graph must end at a resultWidth of 3
      // after apply and update.
      assertEquals(3, edge.graph.resultWidth);
   }
}
