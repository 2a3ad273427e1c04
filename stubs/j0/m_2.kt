// Stand-in for material3's ButtonColors under its obfuscated name (j0.m_2; library internal):
// container, content, disabled container and disabled content colours.
package j0

class m_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long)
