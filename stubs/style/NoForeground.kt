// Stand-in for Compose's TextForegroundStyle.Unspecified (library internal).
package style

class NoForeground private constructor() : Foreground {
    companion object { @JvmField val INSTANCE = NoForeground() }
}
