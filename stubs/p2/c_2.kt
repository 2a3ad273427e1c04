// Stand-in for the popup's semantics block under its obfuscated name (p2.c_2.r; library
// internal): a plain value.
package p2

object c_2 {
    @JvmField val r: Any = Any()
}
