// Stand-in for Compose's TextInputSession (library internal): nothing is sent to an input method.
package input

class InputSession {
    fun update(oldValue: Any?, newValue: Any?) {}
}
