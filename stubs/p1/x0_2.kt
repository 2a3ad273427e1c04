// Stand-in for Compose's SubcomposeLayoutState under its obfuscated name (p1.x0_2; library internal):
// holds its reuse policy, if given.
package p1

class x0_2(@JvmField val policy: Any? = null)
