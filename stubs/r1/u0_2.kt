// Stand-in for Compose's node coordinator layer owner under its obfuscated name (r1.u0_2; library
// internal): its owners (v; never attached) and the pending-update flag (M).
package r1

class u0_2 {
    class Owners { fun D(): Boolean = false }

    @JvmField val v = Owners()
    @JvmField var M: Boolean = false
}
