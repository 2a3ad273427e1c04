// Stand-in for the disposable-effect lambda that ComposeBranchLambda's kind 0 builds for a lazy
// item (a0.k0_2(kind, item); library internal): its cleanup does nothing.
package a0

class k0_2(@JvmField val kind: Int, @JvmField val item: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : l0.c0_2 { override fun dispose() {} }
}
