// Stand-in for a Compose text-layout request under its obfuscated name (e2.s_2; library
// internal): its five parts.
package e2

class s_2(@JvmField val a: Any?, @JvmField val b: Any, @JvmField val c: Any, @JvmField val d: Any, @JvmField val e: Any)
