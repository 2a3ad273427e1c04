// Stand-in for Compose's layer-update callback under its obfuscated name (r1.c_2.p; library internal).
package r1

object c_2 {
    @JvmField val p: Any? = null
}
