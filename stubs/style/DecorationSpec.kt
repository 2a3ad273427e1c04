// Stand-in for Compose's TextDecoration (library internal): NONE only.
package style

class DecorationSpec private constructor() {
    companion object { @JvmField val NONE = DecorationSpec() }
}
