/*
 * Draws the M3U URL management row as a selectable item. Its label shows how many URLs urlList
 * holds, and its click runs a StateAction over urlInput.
 */
package app.ui.playlist

import app.dispatch.StateAction
import app.shared.AppUtils
import b1.l_2
import l0.i2_2
import l0.v0_2

class M3uUrlItem (
    val modifier: l_2,
    val urlList: i2_2<*>,
    val urlInput: v0_2<*>
) : Function3<z.b_2, Any, Any, Unit> {

    override fun invoke(
        item: z.b_2,
        composer: Any,
        changed: Any
    ) {
        val composer = composer as l0.o_2
        val changed = (changed as Number).toInt()
        if (changed and 0x51 xor 0x10 == 0 && composer.z()
        ) {
            composer.M()
        } else {

        val str =
            "Quản lý M3U URL (${(urlList.value as List<*>).size}/5)"

        composer.R(1589733990)

        // Remembered click action, created once per composition
        var action = composer.H()

        // A StateAction is built and stored through composer.d0 only when composer.H() returns
        // l0.k.a; any other value is reused as the click action.
        if (action === l0.k.a) {
            action= StateAction(
                urlInput,
                11
            )
            composer.d0(action)
        }
        val onClick = action as Function0<Unit>
        composer.r(false)

        AppUtils.SelectableItem(str, false, modifier, onClick, composer,  3456, 2)
        }
    }
}
