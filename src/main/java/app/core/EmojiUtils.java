/*
 * Strips emoji from text with a lazily built regex and tests whether a string is one displayable
 * glyph.
 */
package app.core;

import java.util.regex.Pattern;

public abstract class EmojiUtils {
	public static final LazyValue emojiPattern = new LazyValue(
					EmojiPatternFactory.INSTANCE
	);
	
	public static final String removeEmoji(String str) {
		return ((Pattern) emojiPattern.getValue()).matcher(str).replaceAll(
						""
		);
	}
	
	public static final boolean isSingleGlyph(String str) {
		int length = str.length();
		if (
				!(
						(1 <= length && length < 3)
				)
		) return false;
		char ch = str.charAt(0);
		// True for a single uppercase char, or when the first code point is not ideographic and
		// fills the whole string: a surrogate-pair emoji passes, while "ab" or one CJK ideograph
		// fail.
		if (
				(
						(('A' <= ch && ch < '[') || Character.isUpperCase(
								ch
						))
								&& (length == 1)
				) ||
						(
								(!Character.isIdeographic(
										Character.codePointAt(
														str, 0
										)
								))
										&& (Character.charCount(
										Character.codePointAt(
														str, 0
										)
								) == length)
						)
		)
			return true;
		return false;
	}
}
