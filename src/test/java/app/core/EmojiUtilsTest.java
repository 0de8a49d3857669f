/*
 * Checks that removeEmoji drops each emoji sequence whole and keeps the text around it. Also
 * checks that isSingleGlyph accepts one Latin letter or one emoji but rejects two letters or one
 * CJK ideograph.
 */
package app.core;

import static org.junit.Assert.*;

import org.junit.Test;

public class EmojiUtilsTest {
	@Test
	public void removeEmojiAndSingleGlyph() {
		// Skin tone, ZWJ family, keycap and variation selector go as whole sequences.
		assertEquals("hi 1 ok!", EmojiUtils.removeEmoji(
						"hi \uD83D\uDC4D\uD83C\uDFFD1 \uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67ok1\uFE0F\u20E3\u2764\uFE0F!"));
		assertTrue(EmojiUtils.isSingleGlyph("a"));
		assertTrue(EmojiUtils.isSingleGlyph("A"));
		assertFalse(EmojiUtils.isSingleGlyph("\u4E2D"));
		// A surrogate pair that forms one emoji counts as a single glyph, even though its length
		// is 2.
		assertTrue(EmojiUtils.isSingleGlyph("\uD83D\uDE00"));
		assertFalse(EmojiUtils.isSingleGlyph("ab"));
	}
}
