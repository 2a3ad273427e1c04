// Stand-in for androidx.compose.ui.text.font.FontWeight: a name only; nothing is drawn.
package androidx.compose.ui.text.font

class FontWeight(val weight: Int) {
    companion object { val Normal = FontWeight(400); val Medium = FontWeight(500); val SemiBold = FontWeight(600); val Bold = FontWeight(700) }
}
