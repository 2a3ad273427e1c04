// Stand-in for Compose's node owner lookup under its obfuscated name (r1.c0_2.z; library internal).
package r1

object c0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun z(owners: Any?): Any = s1.t_2()
}
