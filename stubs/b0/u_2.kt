// Stand-in for a Compose foundation lambda under its obfuscated name (b0.u_2; library internal):
// keeps its kind and target.
package b0

class u_2(@JvmField val kind: Int, @JvmField val target: Any?)
