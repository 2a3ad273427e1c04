// Stand-in for Compose's KeyboardOptions and KeyboardActions under the names ComposeHelpers gives them: kept only, as no input method runs here.
package textinput

/** KeyboardOptions; [defaults] marks the options left at their defaults. */
class KeyboardSettings(val defaults: Int)

/** KeyboardActions with one action (onSearch when [defaults] is 47). */
class KeyboardActionSet(val action: Any?, val defaults: Int)
