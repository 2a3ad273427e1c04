// Stand-in for Compose foundation's KeyCommand enum lookup: the command's ordinal.
package keys

object KeyCommandIndex {
    @JvmStatic fun of(code: Int): Int = code
}
