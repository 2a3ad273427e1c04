// Stand-in for the popup's position callback under its obfuscated name (p2.h_2(popup, kind);
// library internal): nothing is positioned, so it does nothing.
package p2

class h_2(@JvmField val popup: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? = Unit
}
