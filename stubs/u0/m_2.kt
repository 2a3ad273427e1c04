// Stand-in for Compose's LocalSaveableStateRegistry under its obfuscated name (u0.m_2.a; library
// internal): the local's key.
package u0

object m_2 {
    @JvmField val a: Any = Any()
}
