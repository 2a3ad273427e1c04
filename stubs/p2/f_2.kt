// Stand-in for the popup's measure policy under its obfuscated name (p2.f_2.c; library
// internal): a plain value.
package p2

object f_2 {
    @JvmField val c: Any = Any()
}
