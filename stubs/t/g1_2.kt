// Stand-in for the Compose foundation default that LazyDefaults reads (obfuscated t.g1_2.a;
// library internal): a plain value.
package t

object g1_2 {
    @JvmField val a: Any = Any()
}
