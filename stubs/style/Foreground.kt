// Stand-in for Compose's TextForegroundStyle (library internal): a brush or a colour.
package style

interface Foreground {
    fun brush(): Any? = null
    fun alpha(): Float = 1.0f
    fun color(): Long = graphics.ColorSpec.UNSPECIFIED
}
