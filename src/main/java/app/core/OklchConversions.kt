/*
 * Converts Oklab to Oklch: chroma is the length of (a, b) and hue is its angle.
 */
package app.core

import kotlin.math.atan2
import kotlin.math.hypot

object OklchConversions {
    @JvmStatic
    fun fromOklab(lab: OklabColor): OklchColor {
        val h = Math.toDegrees(atan2(lab.b, lab.a))
        // atan2 gives -180..180 degrees, so a=0 and b=-1 gives -90, which is stored as 270.
        return OklchColor(lab.l, hypot(lab.a, lab.b), if (h < 0) h + 360 else h)
    }
}
