// Stand-in for Compose foundation's text-field state under its obfuscated name (app.channel.ui.r1_2;
// library internal): b() tells whether the field has focus.
package app.channel.ui

class r1_2 {
    @JvmField var focused = false
    fun b(): Boolean = focused
}
