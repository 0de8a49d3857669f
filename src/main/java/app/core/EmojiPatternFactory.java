/*
 * A Supplier that compiles a regular expression matching whole emoji sequences. Each get call
 * compiles a new Pattern. LazyValue takes a Supplier and calls it only once, which keeps this to a
 * single compile.
 */
package app.core;

import java.util.function.Supplier;
import java.util.regex.Pattern;

public final class EmojiPatternFactory implements Supplier {
	public static final EmojiPatternFactory INSTANCE = new EmojiPatternFactory();
	
	@Override
	public Object get() {
		// An emoji or keycap, then any variation selectors, skin tones and tags, and any
		// further emoji joined by ZWJ, so a whole sequence matches at once.
		String base = "[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{2300}-\\x{23FF}\\x{2B00}-\\x{2BFF}"
						+ "\\x{3030}\\x{303D}\\x{3297}\\x{3299}]";
		String mods = "[\\x{FE0E}\\x{FE0F}\\x{1F3FB}-\\x{1F3FF}\\x{E0020}-\\x{E007F}]*";
		// The keycap branch is tried first. A digit without the keycap mark fails that branch, and
		// digits lie outside base, so plain digits in text never match.
		return Pattern.compile("(?:[#*0-9]\\x{FE0F}?\\x{20E3}|" + base + mods + ")(?:\\x{200D}" + base + mods + ")*");
	}
}
