// Stand-in for the Recomposer's completion handler under its obfuscated name (a0.u_2; library
// internal): does nothing.
package a0

class u_2(@JvmField val target: Any?, @JvmField val cause: Throwable?, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {}
}
