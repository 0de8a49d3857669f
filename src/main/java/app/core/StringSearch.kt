package app.core

// The mask works like a Kotlin default mask: bit 2 resets start to 0, bit 4 ignoreCase to false.
object StringSearch {
    @JvmStatic
    fun indexOfChar(s: CharSequence, c: Char, start: Int, ignoreCase: Boolean, mask: Int): Int =
        s.indexOf(c, if (mask and 2 != 0) 0 else start, if (mask and 4 != 0) false else ignoreCase)

    @JvmStatic
    fun indexOfString(s: CharSequence, x: String, start: Int, ignoreCase: Boolean, mask: Int): Int =
        s.indexOf(x, if (mask and 2 != 0) 0 else start, if (mask and 4 != 0) false else ignoreCase)
}
