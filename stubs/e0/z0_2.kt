// Stand-in for the text cursor's blink coroutine under its obfuscated name (e0.z0_2; library
// internal): the cursor does not blink here.
package e0

class z0_2(@JvmField val alpha: t.c_2, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {}
}
