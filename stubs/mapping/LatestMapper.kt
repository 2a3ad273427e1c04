// Stand-in for a merged mapLatest lambda (renamed): hands the value on unchanged.
package mapping

fun LatestMapper(owner: Any?, ignored: Any?, kind: Int): suspend (Any?) -> Any? = { it }
