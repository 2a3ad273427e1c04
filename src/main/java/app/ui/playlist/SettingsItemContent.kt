/*
 * Draws one row of the settings column, chosen by variant. Variants 0, 2 and 3 each draw a
 * Components.toggleRow from a Boolean state, and variant 1 draws a 10-unit gap followed by a
 * Components.valueRow from a String state. The row's value always comes from state, while its
 * change callback is a ViewModelSetter over the same view model, numbered 1, 3 and 4 for the
 * switches and 2 for the text row. invoke always returns Unit.
 */
package app.ui.playlist

import components.Components
import components.Spacers
import l0.i2_2
import viewmodel.MainViewModel

/**
 * Settings column items: three switches and one text setting row.
 */
class SettingsItemContent(
    val state: i2_2<*>,
    val viewModel: MainViewModel,
    val variant: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Every branch calls composer.M() instead of drawing when the changed flags masked with 0x51
     * equal 16 and composer.z() is true. Otherwise it reads state.value, so a value of the wrong
     * type throws ClassCastException. Any variant other than 0, 1 or 2 falls to the last branch.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as l0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    Components.toggleRow("T\u1ef1 \u0111\u1ed9ng \u0111\u1ed3ng b\u1ed9 khi m\u1edf Lumora",
                        state.value as Boolean, ViewModelSetter(viewModel, 1), composer, 6)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as l0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    val spacing = 10f
                    Spacers.gap(composer, androidx.compose.foundation.layout.c_2.d(x0.i_2.a, spacing))
                    Components.valueRow(state.value as String, ViewModelSetter(viewModel, 2), composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as l0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    Components.toggleRow("T\u1ef1 kh\u1edfi \u0111\u1ed9ng m\u1edf c\u00f9ng thi\u1ebft b\u1ecb",
                        state.value as Boolean, ViewModelSetter(viewModel, 3), composer, 6)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as l0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    Components.toggleRow("Ti\u1ebfp t\u1ee5c xem k\u00eanh cu\u1ed1i c\u00f9ng", state.value as Boolean,
                        ViewModelSetter(viewModel, 4), composer, 6)
                }
                return Unit
            }
        }
    }
}
