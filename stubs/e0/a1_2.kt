// Stand-in for the text cursor's draw block under its obfuscated name (e0.a1_2; library internal):
// nothing is drawn.
package e0

class a1_2(
    @JvmField val alpha: t.c_2,
    @JvmField val offsetMapping: f2.o_2,
    @JvmField val value: f2.t_2,
    @JvmField val state: app.channel.ui.r1_2,
    @JvmField val brush: d1.m0_2,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
