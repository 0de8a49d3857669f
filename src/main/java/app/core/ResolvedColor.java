/*
 * Holds one int colour value, fixed at construction.
 */
package app.core;

/**
 * The colour that WallpaperColors resolves from the theme.
 */
public final class ResolvedColor {
    public final int color;

    public ResolvedColor(int color) {
        this.color = color;
    }
}
