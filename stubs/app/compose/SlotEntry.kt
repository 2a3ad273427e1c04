// Stand-in for the Compose runtime entry that MultiDisposable's kind 0 clears on dispose (library
// internal): it holds the current value.
package app.compose

class SlotEntry {
    @JvmField var current: Any? = null
}
