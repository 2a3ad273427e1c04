// Stand-in for the layer-update block under its obfuscated name (a0.r_2; library internal):
// does nothing.
package a0

class r_2(@JvmField val target: Any?, @JvmField val argument: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
