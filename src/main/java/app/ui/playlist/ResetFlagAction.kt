/*
 * Runs action and then sets flag to false; both kinds behave the same, and if action throws the
 * flag is left unchanged.
 */
package app.ui.playlist

class ResetFlagAction(
    val action: () -> Unit,
    val flag: l0.v0_2<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                action.invoke()
                flag.value = false
            }

            else -> {
                action.invoke()
                flag.value = false
            }
        }
    }
}
