/*
 * Pins the exact float arrays of ColorPalette's tone presets: the soft tone's weights and
 * lightness, the default palette's and dark tone's lightness, and the chroma of the light, medium
 * and deep tones.
 */
package app.core;

import static org.junit.Assert.*;

import org.junit.Test;

public class ColorPaletteTest {
	@Test
	public void tonePalettes() {
		// A delta of 0F means the floats must match exactly, so any rounding change in a preset
		// fails here.
		assertArrayEquals(new float[] {0.24F, 0.52F, 0.24F}, ColorPalette.softTone.weights, 0F);
		assertArrayEquals(new float[] {0.55F, 0.74F, 1F}, ColorPalette.defaultPalette.lightness, 0F);
		assertArrayEquals(new float[] {0.35F, 1F, 1F}, ColorPalette.lightTone.chroma, 0F);
		assertArrayEquals(new float[] {0F, 0.26F, 0.45F}, ColorPalette.darkTone.lightness, 0F);
		assertArrayEquals(new float[] {0F, 0.3F, 0.4F}, ColorPalette.mediumTone.chroma, 0F);
		assertArrayEquals(new float[] {0.3F, 0.5F, 0.7F}, ColorPalette.softTone.lightness, 0F);
		// The deep tone's chroma is the same as the medium tone's, and each is checked on its own
		// so a change to either one is caught.
		assertArrayEquals(new float[] {0F, 0.3F, 0.4F}, ColorPalette.deepTone.chroma, 0F);
	}
}
