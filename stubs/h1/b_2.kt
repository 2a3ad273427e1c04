// Stand-in for a Compose vector group under its obfuscated name (h1.b_2; library internal): g
// adds nothing; i is the invalidate listener.
package h1

class b_2 {
    @JvmField var i: ((t_2) -> Unit)? = null
    fun g(node: t_2) {}
}
