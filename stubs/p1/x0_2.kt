// Stand-in for Compose UI's SubcomposeLayoutState under its obfuscated name (p1.x0_2; library
// internal): it keeps its reuse policy.
package p1

class x0_2(@JvmField val policy: Any?)
