// Stand-in for Compose's Arrangement.Horizontal under its obfuscated name (y.d_2; library internal):
// the spacing (a) and the arranging of sizes into positions (b).
package y

interface d_2 {
    fun a(): Float
    fun b(density: l2.b_2, total: Int, sizes: IntArray, direction: l2.l_2, positions: IntArray)
}
