/*
 * Remote keys as SlotEntry values: singletons for plain keys, an enum for left and right, a class
 * holding a pressed digit.
 */
package app.input.action

import app.input.SlotEntry

object PreviousChannel : SlotEntry
object NextChannel : SlotEntry
object Confirm : SlotEntry
object Back : SlotEntry
object Menu : SlotEntry
/** Play/pause, 10 s ahead, 10 s back. */
object ShortcutPrimary : SlotEntry
object ShortcutSecondary : SlotEntry
object ShortcutTertiary : SlotEntry

enum class HorizontalKey : SlotEntry { LEFT, RIGHT }

class DigitKey(val digit: Int) : SlotEntry
