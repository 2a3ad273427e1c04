// Stand-in for the lazy rows' item content that DispatchLambda's kinds 8 and 14 build (library internal): shows nothing.
package rows

class RowContent(val items: List<*>, val extra: Any?, val action: Any?, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = Unit
}
