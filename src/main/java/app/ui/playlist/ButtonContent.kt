/*
 * Renders a button whose label is the delete-confirm text for kind 0 and the cancel-confirm text
 * otherwise. Its click handler is a ResetFlagAction that runs action and then clears state, kept
 * in the composer and passed to j0.b0_2.g.
 */
package app.ui.playlist

class ButtonContent(
    val action: () -> Unit,
    val state: l0.v0_2<Any?>,
    val kind: Int,
) : (l0.o_2, Int) -> Unit {
    override fun invoke(composer: l0.o_2, changed: Int) {
        when (kind) {
            0 -> {
                // When changed's masked bits equal 2 and composer.z() is true, no button is built
                // and composer.M() runs instead.
                if ((changed and 0xB) != 2 || !composer.z()) {
                    composer.R(-639389157)
                    val key = action
                    val keyChanged = composer.f(key)
                    var handler = composer.H()
                    // A new handler is stored through composer.d0 only when composer.f reports the
                    // key changed or the stored value is the l0.k.a marker; otherwise the earlier
                    // instance is reused, so an unchanged action keeps the same handler.
                    if (keyChanged || handler === l0.k.a) {
                        handler = ResetFlagAction(key, state, 0)
                        composer.d0(handler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = handler as () -> Unit
                    composer.r(false)
                    j0.b0_2.g(onClick, null, false, null, null, null, null, ManageEpgContent.deleteConfirmLabel, composer, 805306368)
                } else {
                    composer.M()
                }
            }

            else -> {
                if ((changed and 0xB) != 2 || !composer.z()) {
                    composer.R(-1513392157)
                    val cacheKey = action
                    val cacheKeyChanged = composer.f(cacheKey)
                    var handler = composer.H()
                    if (cacheKeyChanged || handler === l0.k.a) {
                        handler = ResetFlagAction(cacheKey, state, 1)
                        composer.d0(handler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = handler as () -> Unit
                    composer.r(false)
                    j0.b0_2.g(onClick, null, false, null, null, null, null, ManageEpgContent.cancelConfirmLabel, composer, 805306368)
                } else {
                    composer.M()
                }
            }
        }
    }
}
