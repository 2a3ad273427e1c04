// Stand-in for androidx.compose.ui.text.style (TextAlign, TextOverflow): names only.
package androidx.compose.ui.text.style

enum class TextAlign { Start, Center, End, Left, Right, Justify }
enum class TextOverflow { Clip, Ellipsis, Visible }
