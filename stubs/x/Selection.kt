// Stand-ins for the Compose foundation types that ListenerDisposable's kind 1 names (obfuscated
// x.m_2, x.l_2, x.k; library internal): a config, the listener made from it and the callback that
// takes the listener; plain types.
package x

class m_2

class l_2(@JvmField val config: m_2)

interface k {
    fun b(listener: l_2)
}
