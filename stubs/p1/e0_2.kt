// Stand-in for Compose's LayoutNodeSubcompositionsState under its obfuscated name (p1.e0_2;
// library internal): the key index (z; finds nothing) and the reusable count (r).
package p1

class e0_2 {
    class Keys { fun k(key: Any?): Int = -1 }

    @JvmField val z = Keys()
    @JvmField var r: Int = 0
}
