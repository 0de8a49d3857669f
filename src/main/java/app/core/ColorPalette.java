/*
 * Holds six shared palettes, each with three lightness values, three chroma values and three
 * weights. Every new instance starts from the defaults in the instance block, and the static block
 * then overwrites only some slots; for example darkTone ends with lightness {0, 0.26, 0.45} and
 * chroma {0.35, 1.0, 1}.
 */
package app.core;

public final class ColorPalette {
	public static final ColorPalette defaultPalette = new ColorPalette();
	public static final ColorPalette lightTone;
	public static final ColorPalette mediumTone;
	public static final ColorPalette darkTone;
	public static final ColorPalette softTone;
	public static final ColorPalette deepTone;
	
	static {
		defaultPalette.lightness[0] = 0.55F;
		defaultPalette.lightness[1] = 0.74F;
		defaultPalette.chroma[0] = 0.35F;
		defaultPalette.chroma[1] = 1.0F;
		
		lightTone = new ColorPalette();
		lightTone.lightness[0] = 0.3F;
		lightTone.lightness[1] = 0.5F;
		lightTone.lightness[2] = 0.7F;
		lightTone.chroma[0] = 0.35F;
		lightTone.chroma[1] = 1.0F;
		
		darkTone = new ColorPalette();
		darkTone.lightness[1] = 0.26F;
		darkTone.lightness[2] = 0.45F;
		darkTone.chroma[0] = 0.35F;
		darkTone.chroma[1] = 1.0F;
		
		mediumTone = new ColorPalette();
		mediumTone.lightness[0] = 0.55F;
		mediumTone.lightness[1] = 0.74F;
		mediumTone.chroma[1] = 0.3F;
		mediumTone.chroma[2] = 0.4F;
		
		softTone = new ColorPalette();
		softTone.lightness[0] = 0.3F;
		softTone.lightness[1] = 0.5F;
		softTone.lightness[2] = 0.7F;
		softTone.chroma[1] = 0.3F;
		softTone.chroma[2] = 0.4F;
		
		deepTone = new ColorPalette();
		deepTone.lightness[1] = 0.26F;
		deepTone.lightness[2] = 0.45F;
		deepTone.chroma[1] = 0.3F;
		deepTone.chroma[2] = 0.4F;
	}
	
	/**
	 * The arrays are final but their contents stay writable, so any change to a static palette is
	 * seen by every user of it.
	 */
	public final float[] chroma = new float[3];
	public final float[] lightness = new float[3];
	public final float[] weights = new float[3];
	
	{
		chroma[0] = 0F;
		chroma[1] = 0.5F;
		chroma[2] = 1F;
		lightness[0] = 0F;
		lightness[1] = 0.5F;
		lightness[2] = 1F;
		// The three weights add up to exactly 1.0.
		weights[0] = 0.24F;
		weights[1] = 0.52F;
		weights[2] = 0.24F;
	}
}
