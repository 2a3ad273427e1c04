// Stand-in for Kotlin's IntRange as Compose's lazy layout names it (renamed): first and last index.
package ranges

class IndexRange(val first: Int, val last: Int)
