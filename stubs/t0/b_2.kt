// Stand-in for Compose's composable lambda (ComposableLambdaImpl, obfuscated t0.b_2): wraps a
// decompiled content lambda and hands each call on to it, whatever its arity. It reports the
// block's arity, so a cast to the block's function type succeeds.
package t0

import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class b_2(@JvmField val key: Int, @JvmField val block: Any, @JvmField val tracked: Boolean) :
    Lambda<Any?>(arityOf(block)), Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4)

    /** The four-argument call under the decompiled code's name. */
    fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = invoke(p1, p2, p3, p4)
}

private fun arityOf(block: Any): Int = when (block) {
    is Lambda<*> -> block.arity
    is Function2<*, *, *> -> 2
    is Function3<*, *, *, *> -> 3
    else -> 4
}
