// Stand-in for the Kotlin runtime's internal SetBuilder: a set over a backing map builder that build() freezes.
package builders

class HashSetBuilder(@JvmField val backing: Backing = Backing()) {
    val size: Int get() = backing.keys.size

    class Backing {
        val keys = LinkedHashSet<Any?>()
        var isReadOnly = false
            private set

        fun build(): Backing {
            isReadOnly = true
            return this
        }
    }

    companion object {
        @JvmField
        val EMPTY = HashSetBuilder(Backing().build())
    }
}
