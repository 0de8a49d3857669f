/*
 * Extends LayoutGraph with a scale, a mode and a start and end index.
 */
package app.core;

public class GraphSpec extends LayoutGraph {
   public float scale;
   public int mode;
   // -1 means unset.
   public int startIndex = -1;
   public int endIndex = -1;
}
