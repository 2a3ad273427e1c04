// Stand-in for material3's filled-button colour tokens under their obfuscated name (k0.g_2;
// library internal): plain token numbers.
package k0

object g_2 {
    @JvmField val a: Int = 0
    @JvmField val c: Int = 1
    @JvmField val e: Int = 2
    @JvmField val h: Int = 3
}
