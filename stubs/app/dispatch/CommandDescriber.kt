// Stand-in for Compose's describer of an edit command in a failed batch's message (Compose text
// internal, R8 merged into app.dispatch): the failing command is marked.
package app.dispatch

import editing.EditOperation

class CommandDescriber(private val failing: EditOperation?, private val owner: Any?) : (Any?) -> CharSequence {
    override fun invoke(command: Any?): CharSequence = (if (command === failing) " > " else "   ") + command
}
