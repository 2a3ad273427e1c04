// Stand-in for Compose's ColorSpaces under its obfuscated name (e1.d_2; library internal): the
// Oklab space (t).
package e1

object d_2 {
    @JvmField val t = c_2()
}
