// Stand-in for Compose foundation's cached item content (library internal), as ComposableCache
// and ComposeBranchLambda use it: e the factory, c the last index, a the key, b the content type,
// d the content lambda once built.
package app.compose

class w(@JvmField val e: Any?, @JvmField var c: Int, @JvmField val a: Any?, @JvmField val b: Any?) {
    @JvmField var d: Function2<Any?, Any?, Any?>? = null
}
