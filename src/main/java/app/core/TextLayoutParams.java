/*
 * Immutable set of text layout settings: a character range, box width and height, top padding, tab
 * stops, a line limit, line spacing, justification, break strategy and hyphenation. All values are
 * fixed at construction.
 */
package app.core;

public final class TextLayoutParams {
   public final int breakStrategy;
   public final int end;
   public final int height;
   public final int hyphenation;
   public final boolean includePad;
   public final int justificationMode;
   public final float lineSpacing;
   public final int maxLines;
   public final int paddingTop;
   public final int start;
   /**
    * The caller's array reference is stored as given, so later changes to that array show through
    * this field.
    */
   public final int[] tabStops;
   public final int width;

   /**
    * The argument order differs from the field order: includePad comes second and end third, so
    * check positions when calling.
    */
   public TextLayoutParams(int start, boolean includePad, int end, int width, int height, int paddingTop, int[] tabStops, int maxLines, int ignoredFirst, int ignoredSecond, float lineSpacing, int justificationMode, int breakStrategy, int hyphenation) {
      this.start = start;
      this.includePad = includePad;
      this.end = end;
      this.width = width;
      this.height = height;
      this.paddingTop = paddingTop;
      this.tabStops = tabStops;
      this.maxLines = maxLines;
      this.lineSpacing = lineSpacing;
      this.justificationMode = justificationMode;
      this.breakStrategy = breakStrategy;
      this.hyphenation = hyphenation;
   }
}
