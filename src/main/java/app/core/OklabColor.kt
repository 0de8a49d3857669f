/*
 * Holds a colour in Oklab as lightness l and the a and b axes; OklchConversions turns it into
 * polar form.
 */
package app.core

class OklabColor(val l: Double, val a: Double, val b: Double)
