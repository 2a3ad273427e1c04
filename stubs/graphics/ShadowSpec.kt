// Stand-in for Compose's Shadow (library internal): NONE only.
package graphics

class ShadowSpec private constructor() {
    companion object { @JvmField val NONE = ShadowSpec() }
}
