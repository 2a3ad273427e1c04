// Stand-in for Compose's EditProcessor (library internal): applies edit commands to its value; the stand-in keeps the value.
package shared

class EditApplier(var value: Any?) {
    fun applyAll(commands: List<*>): Any? = value
}
