// Stand-in for a Compose runtime type under its obfuscated name (l0.t_2; library internal): w
// records nothing.
package l0

class t_2 {
    fun w(value: Any?) {}
}
