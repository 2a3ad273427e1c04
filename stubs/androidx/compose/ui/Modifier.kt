// Stand-in for androidx.compose.ui.Modifier and Alignment: a modifier is the list of what it
// attaches (click, key handlers, focus, text-field change); the rest is layout or drawing and is
// dropped.
package androidx.compose.ui

interface Modifier {
    val elements: List<Any>
    infix fun then(other: Modifier): Modifier =
        if (other.elements.isEmpty()) this else Chain(elements + other.elements)
    /** then, under the decompiled code's name. */
    fun d(other: Modifier): Modifier = then(other)

    companion object : Modifier {
        override val elements: List<Any> get() = emptyList()
    }

    /** One attached behaviour. */
    interface Element : Modifier {
        override val elements: List<Any> get() = listOf(this)
    }
}

class Chain(override val elements: List<Any>) : Modifier

class Clickable(val onClick: () -> Unit) : Modifier.Element
object Focusable : Modifier.Element
object FocusGroup : Modifier.Element

class Alignment(val name: String) {
    companion object {
        val TopStart = Alignment("TopStart"); val TopCenter = Alignment("TopCenter"); val TopEnd = Alignment("TopEnd")
        val CenterStart = Alignment("CenterStart"); val Center = Alignment("Center"); val CenterEnd = Alignment("CenterEnd")
        val BottomStart = Alignment("BottomStart"); val BottomCenter = Alignment("BottomCenter"); val BottomEnd = Alignment("BottomEnd")
        val Top = Alignment("Top"); val CenterVertically = Alignment("CenterVertically"); val Bottom = Alignment("Bottom")
        val Start = Alignment("Start"); val CenterHorizontally = Alignment("CenterHorizontally"); val End = Alignment("End")
    }
}
