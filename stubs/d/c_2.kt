// Stand-in for activity's Cancellable under its obfuscated name (d.c_2; library internal).
package d

interface c_2 {
    fun cancel()
}
