/*
 * Captures the arguments of a row or chip so the same composable can be called again with them.
 * Mode 0 forwards to PlaylistDialogs.PlaylistRow and mode 1 forwards to UiComponents.CategoryChip;
 * which constructor ran decides the mode.
 */
package app.ui.playlist

import components.UiComponents

/**
 * Recomposition lambda; [mode] 0 redraws a playlist row, 1 redraws a category chip.
 */
class PlaylistDialogContent : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField
    val mode: Int

    @JvmField
    val label: String

    @JvmField
    val isSelected: Boolean

    /**
     * Holds a b1.l_2 in mode 0 and the chip text String in mode 1. The casts in invoke depend on
     * the constructor that set mode.
     */
    @JvmField
    val extra: Any?

    @JvmField
    val onClick: () -> Unit

    @JvmField
    val changed: Int

    constructor(label: String, isSelected: Boolean, extra: b1.l_2, onClick: PlaylistAction, changed: Int) : super(2) {
        mode = 0
        this.label = label
        this.isSelected = isSelected
        this.extra = extra
        this.onClick = onClick
        this.changed = changed
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as l0.o_2
                val extraArg = extra as b1.l_2
                val action = onClick as PlaylistAction
                // The stored changed value is used rather than the invoke argument, with bit 1
                // set, so 6 becomes 7 before it reaches l0.p_2.J.
                val flags = l0.p_2.J(changed or 1)
                PlaylistDialogs.PlaylistRow(label, isSelected, extraArg, action, composer, flags)
            }
            else -> {
                val composer = composerArg as l0.o_2
                val text = extra as String
                val flags = l0.p_2.J(changed or 1)
                UiComponents.CategoryChip(isSelected, label, text, onClick, composer, flags)
            }
        }
        return Unit
    }

    /**
     * The parameter order differs from the mode 0 constructor: isSelected comes before label.
     */
    constructor(isSelected: Boolean, label: String, text: String, onClick: () -> Unit, changed: Int) : super(2) {
        mode = 1
        this.isSelected = isSelected
        this.label = label
        this.extra = text
        this.onClick = onClick
        this.changed = changed
    }
}
