// Stand-in for the Compose foundation helper that LazyDefaults calls at class load (obfuscated
// a.a_2.d; library internal): it does nothing.
package a

object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(first: Int, second: Int) {}
}
