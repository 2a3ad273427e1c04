// Stand-in for Kotlin's Unit under its obfuscated name (fa.x_2.a, Unit.INSTANCE): the Unit value.
package fa

object x_2 {
    @JvmField val a: Unit = Unit
}
