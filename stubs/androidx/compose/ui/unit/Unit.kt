// Stand-in for androidx.compose.ui.unit (dp, sp): numbers only; nothing is measured.
package androidx.compose.ui.unit

@JvmInline value class Dp(val value: Float)
@JvmInline value class TextUnit(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())
val Int.sp: TextUnit get() = TextUnit(toFloat())
val Float.sp: TextUnit get() = TextUnit(this)
