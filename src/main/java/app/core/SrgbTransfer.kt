/*
 * Uses the linear segment up to 0.04045 and the 2.4 power curve above it.
 */
package app.core

import kotlin.math.pow

object SrgbTransfer {
    // sRGB component in 0..1 to linear light.
    @JvmStatic
    fun toLinear(c: Double): Double = if (c <= 0.04045) c / 12.92 else ((c + 0.055) / 1.055).pow(2.4)
}
