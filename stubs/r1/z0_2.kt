// Stand-in for Compose's node Owner under its obfuscated name (r1.z0_2; library internal):
// g (a node's transform) does nothing.
package r1

class z0_2 {
    fun g(node: Any?, matrix: FloatArray) {}
}
