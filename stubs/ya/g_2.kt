// Stand-in for Kotlin's IntProgression under its obfuscated name (ya.g_2), as the lazy-layout Java
// files build and read it: first, last (o) and step.
package ya

class g_2(@JvmField val first: Int, @JvmField val o: Int, @JvmField val step: Int)
