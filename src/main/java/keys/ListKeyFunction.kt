package keys

/** A lazy list's per-index function over [items]: kind 9 the key (the item itself), any other
 *  kind the content type (none). */
class ListKeyFunction(val kind: Int, val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = if (kind == 9) items[(index as Number).toInt()] else null
}
