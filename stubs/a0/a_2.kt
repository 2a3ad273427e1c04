// Stand-in for Compose's GridCells.Adaptive under its obfuscated name (a0.a_2; library internal): the
// minimum cell size (a).
package a0

class a_2(@JvmField val a: Float)
