/*
 * Draws one of three sync panel items, chosen by kind: 0 is the "Đồng bộ tất cả" row, 1 the "Đồng
 * bộ EPG ngay" row, and any other value a MainScreen. Each row's click is a new PlayerActions for
 * viewModel with code 0 or 1. MainScreen gets code 10, which hides the panel.
 */
package app.ui.playlist

import app.shared.AppUtils
import app.sync.PlayerViewModel

class SyncButtonItem (val viewModel: PlayerViewModel, val kind: Int): Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(item: Any?, composer: Any?, changed: Any?) {
        when(kind){
        0 -> {
            val composer = composer as l0.o_2
            val changed = (changed as Number).toInt()
            if (changed and 0x51 xor 0x10 == 0 && composer.z()
            ) {
                composer.M()
            } else {

                AppUtils.SelectableItem(
                    "Đồng bộ tất cả",
                    false,
                    null,
                    PlayerActions(viewModel, 0),composer,
                     6,
                    6
                )
            }
        }
        1 -> {
            val composer = composer as l0.o_2
            val changed = (changed as Number).toInt()
            if (changed and 0x51 xor 0x10 == 0 && composer.z()) {
                composer.M()
            } else {

                AppUtils.SelectableItem(
                    "Đồng bộ EPG ngay",
                    false,
                    null,
                    PlayerActions(viewModel, 1),composer,
                     6,
                    6
                )
            }
        }
            else -> {
            val composer = composer as l0.o_2


            // Unlike kinds 0 and 1, this branch has no skip check and always calls MainScreen,
            // with a modifier built from x0.i_2.a using 0.85f and 0.9f.
            AppUtils.MainScreen(viewModel, PlayerActions(viewModel, 10), androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.layout.c_2.c(
                    x0.i_2.a,
                    0.85f
                ), 0.9f),composer,  392)
        }
        }
    }
}
