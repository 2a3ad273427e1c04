// Stand-in for androidx.collection's ScatterMap under its obfuscated name (q.q_2; library
// internal): empty (e is its size; e(key) finds nothing).
package q

class q_2 {
    @JvmField val e: Int = 0
    fun e(key: Any?): Any? = null
}
