// Stand-in for Compose's Fill draw style (library internal).
package drawing

class FillStyle private constructor() {
    companion object { @JvmField val INSTANCE = FillStyle() }
}
