// Stand-in for a Compose modifier node under its obfuscated name (m1.k; library internal): its flag (A).
package m1

class k {
    @JvmField var A: Boolean = false
}
