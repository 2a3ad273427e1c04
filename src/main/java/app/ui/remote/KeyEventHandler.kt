/*
 * Maps one key event to an input action and runs it. The key code goes through a7.h_2.e and is
 * compared with k1.a_2 constants, giving a SlotEntry such as a channel step, digit, confirm, back
 * or menu. Events of type 2 run the action, while events of type 1 are only matched; both return
 * true for a mapped key, so the second event of a consumed key is consumed too. The action objects
 * are built anew for each event, and back and menu go to channelActions and settingsActions.
 */
package app.ui.remote

import app.channel.ChannelAction
import app.input.SlotEntry
import app.input.action.Back
import app.input.action.Confirm
import app.input.action.DigitKey
import app.input.action.HorizontalKey
import app.input.action.Menu
import app.input.action.NextChannel
import app.input.action.PreviousChannel
import app.input.action.ShortcutPrimary
import app.input.action.ShortcutSecondary
import app.input.action.ShortcutTertiary
import app.settings.SettingsAction
import app.sync.PlayerViewModel
import app.ui.player.ChannelNumberInput
import app.ui.player.PlayerCommand

import com.calveren.mp.data.model.TvChannel

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope

import l0.i2_2
import l0.v0_2

/**
 * Handles remote control keys while [keyRouter] is in [RemoteModes.ACTIVE].
 * Actions run on key down; returns whether the key was consumed.
 */
class KeyEventHandler(
    @JvmField val keyRouter: ScreenMode,
    @JvmField val channelActions: ChannelAction,
    @JvmField val settingsActions: SettingsAction,
    @JvmField val viewModel: PlayerViewModel,
    @JvmField val suggestions: v0_2<Boolean>,
    @JvmField val scope: CoroutineScope,
    @JvmField val searchInput: v0_2<*>,
    @JvmField val isSearchVisible: v0_2<*>,
    customUrlInput: v0_2<List<TvChannel>>,
) : Lambda<Boolean>(1), (k1.b_2) -> Boolean {

    /**
     * Kept as the read-only i2_2 view of the v0_2 passed in, and this view is what
     * ChannelNumberInput receives.
     */
    @JvmField
    val customUrlInput: i2_2<List<TvChannel>> = customUrlInput

    override fun invoke(event: k1.b_2): Boolean {
        val keyEvent = event.a
        var handled = false
        // Outside the ACTIVE mode nothing is matched, and the method returns false.
        if (keyRouter == RemoteModes.ACTIVE) {
            val primaryShortcut = PlayerCommand(viewModel, 4)
            val secondaryShortcut = PlayerCommand(viewModel, 5)
            val tertiaryShortcut = PlayerCommand(viewModel, 6)
            val previousChannel = ChannelStepAction(viewModel, suggestions, 0)
            val nextChannel = ChannelStepAction(viewModel, suggestions, 1)
            // Digit presses feed ChannelNumberInput, which gets the scope and state holders given
            // to this handler.
            val digitInput =
                ChannelNumberInput(scope, searchInput, isSearchVisible, suggestions, viewModel, customUrlInput)
            val confirm = PlayerCommand(viewModel, 7)
            val action: SlotEntry? =
                if (k1.c_2.s(keyEvent) == 2 || k1.c_2.s(keyEvent) == 1) {
                    val key = a7.h_2.e(keyEvent.keyCode)
                    when {
                        k1.a_2.a(key, k1.a_2.c) -> PreviousChannel
                        k1.a_2.a(key, k1.a_2.d) -> NextChannel
                        k1.a_2.a(key, k1.a_2.e) -> HorizontalKey.LEFT
                        k1.a_2.a(key, k1.a_2.f) -> HorizontalKey.RIGHT
                        // Several keys share one action: two constants each give Confirm and Back,
                        // three give Menu, and every digit has two constants.
                        k1.a_2.a(key, k1.a_2.s) || k1.a_2.a(key, k1.a_2.g) -> Confirm
                        k1.a_2.a(key, k1.a_2.b) || k1.a_2.a(key, k1.a_2.t) -> Back
                        k1.a_2.a(key, k1.a_2.I) -> ShortcutPrimary
                        k1.a_2.a(key, k1.a_2.K) -> ShortcutSecondary
                        k1.a_2.a(key, k1.a_2.J) -> ShortcutTertiary
                        k1.a_2.a(key, k1.a_2.u) || k1.a_2.a(key, k1.a_2.M) || k1.a_2.a(key, k1.a_2.L) -> Menu
                        // DigitKey carries its digit, so either constant for 7 calls digitInput
                        // with 7.
                        k1.a_2.a(key, k1.a_2.h) || k1.a_2.a(key, k1.a_2.x) -> DigitKey(0)
                        k1.a_2.a(key, k1.a_2.i) || k1.a_2.a(key, k1.a_2.y) -> DigitKey(1)
                        k1.a_2.a(key, k1.a_2.j) || k1.a_2.a(key, k1.a_2.z) -> DigitKey(2)
                        k1.a_2.a(key, k1.a_2.k) || k1.a_2.a(key, k1.a_2.A) -> DigitKey(3)
                        k1.a_2.a(key, k1.a_2.l) || k1.a_2.a(key, k1.a_2.B) -> DigitKey(4)
                        k1.a_2.a(key, k1.a_2.m) || k1.a_2.a(key, k1.a_2.C) -> DigitKey(5)
                        k1.a_2.a(key, k1.a_2.n) || k1.a_2.a(key, k1.a_2.D) -> DigitKey(6)
                        k1.a_2.a(key, k1.a_2.o) || k1.a_2.a(key, k1.a_2.E) -> DigitKey(7)
                        k1.a_2.a(key, k1.a_2.p) || k1.a_2.a(key, k1.a_2.F) -> DigitKey(8)
                        k1.a_2.a(key, k1.a_2.q) || k1.a_2.a(key, k1.a_2.G) -> DigitKey(9)
                        else -> null
                    }
                } else {
                    null
                }
            if (action != null) {
                // Type 2 is treated as key down, per the class comment. Type 1 also reaches this
                // point but runs nothing.
                val isKeyDown = k1.c_2.s(keyEvent) == 2
                when (action) {
                    is ShortcutPrimary -> if (isKeyDown) primaryShortcut.invoke()
                    is ShortcutSecondary -> if (isKeyDown) secondaryShortcut.invoke()
                    is ShortcutTertiary -> if (isKeyDown) tertiaryShortcut.invoke()
                    is PreviousChannel -> if (isKeyDown) previousChannel.invoke()
                    is NextChannel -> if (isKeyDown) nextChannel.invoke()
                    is DigitKey -> if (isKeyDown) digitInput.invoke(action.digit)
                    is Confirm -> if (isKeyDown) confirm.invoke()
                    is Back -> if (isKeyDown) channelActions.invoke()
                    is Menu -> if (isKeyDown) settingsActions.invoke()
                    else -> return handled
                }
                // HorizontalKey.LEFT and RIGHT fall to the else branch above, which returns false
                // before this line, so left and right are matched but never consumed here.
                handled = true
            }
        }
        return handled
    }
}
