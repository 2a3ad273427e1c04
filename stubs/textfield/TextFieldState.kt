// Stand-ins for Compose's core text-field state, its layout result and selection handles
// (renamed): the members DispatchLambda2 reads.
package textfield

import platform.PlatformInputSession

enum class Handle { Cursor, SelectionStart, SelectionEnd }

class StyledString(val text: String)
class TextDelegate(val text: StyledString)

interface TextLayout {
    fun lineForOffset(offset: Int): Int
    fun lineLeft(line: Int): Float
    fun lineRight(line: Int): Float
    fun lineTop(line: Int): Float
    fun lineBottom(line: Int): Float
}

class LayoutProxy(val value: TextLayout) {
    /** Root position to text-layout position; the stand-in lays nothing out, so it is the same. */
    fun toLayoutPosition(position: Long): Long = position
}

open class TextFieldState(val textDelegate: TextDelegate, val onImeAction: (input.ImeAction) -> Any?) {
    var inputSession: PlatformInputSession? = null
    var focused = false
    var layout: LayoutProxy? = null

    fun hasFocus(): Boolean = focused
    fun layoutResult(): LayoutProxy? = layout
}
