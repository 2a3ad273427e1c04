// Stand-in for a Compose colour in the Oklab space under its obfuscated name (t.n_2; library
// internal): alpha (a) and its three components (b, c, d).
package t

class n_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
