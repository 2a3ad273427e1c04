// Stand-in for Kotlin's joinTo as the decompiled code calls it (library internal): the items,
// each described, joined by new lines, at most limit of them.
package iterables

object JoinHelper {
    @JvmStatic
    fun joinTo(items: Iterable<*>, builder: StringBuilder, describe: (Any?) -> CharSequence, limit: Int): StringBuilder =
        items.joinTo(builder, "\n", limit = limit, transform = describe)
}
