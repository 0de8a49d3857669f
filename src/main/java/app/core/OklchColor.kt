package app.core

// Hue h is in degrees.
class OklchColor(val l: Double, val c: Double, val h: Double)
