// Stand-in for Kotlin's collection helpers under their obfuscated name (ga.m_2): i0 is lastOrNull.
package ga

object m_2 {
    @JvmStatic
    fun i0(list: List<*>): Any? = list.lastOrNull()
}
