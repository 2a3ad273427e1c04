// Stand-in for Compose foundation's ScrollScope under its obfuscated name (v.u0_2; library
// internal): a(delta) scrolls by delta and returns what was consumed.
package v

interface u0_2 {
    fun a(delta: Float): Float
}
