// Stand-in for material3's ColorScheme under its obfuscated name (j0.x_2; library internal): K
// caches the default button colours.
package j0

class x_2 {
    @JvmField var K: m_2? = null
}
