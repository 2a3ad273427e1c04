// Stand-in for the layout modifiers under the obfuscated names the decompiled code gives them
// (padding b_2, size c_2, fillMaxSize as FillElement): layout only, so the modifier comes back
// unchanged.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** fillMaxSize's element (c_2.c): a modifier. */
typealias FillElement = Modifier

object b_2 {
    /** calculateEndPadding (c) and calculateStartPadding (d) of PaddingValues: the horizontal padding. */
    @JvmStatic fun c(padding: PaddingValues, direction: androidx.compose.ui.unit.LayoutDirection): Float = padding.horizontal.value
    @JvmStatic fun d(padding: PaddingValues, direction: androidx.compose.ui.unit.LayoutDirection): Float = padding.horizontal.value
    @JvmStatic fun i(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier
    /** padding(all). */
    @JvmStatic fun g(modifier: Modifier, all: Float): Modifier = modifier
    /** padding(horizontal, vertical). */
    @JvmStatic fun h(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier
    /** PaddingValues(horizontal, vertical); [defaults] marks the ones left out. */
    @JvmStatic fun a(horizontal: Float, vertical: Float, defaults: Int): PaddingValues = PaddingValues()
    /** padding(start, top, end, bottom). */
    @JvmStatic fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier
    /** padding(PaddingValues). */
    @JvmStatic fun f(modifier: Modifier, padding: Any?): Modifier = modifier
}

object c_2 {
    /** fillMaxWidth. */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier
    /** fillMaxWidth() as a value, and fillMaxHeight. */
    @JvmField val c: Modifier = Modifier
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier
    /** size. */
    @JvmStatic fun h(modifier: Modifier, size: Float): Modifier = modifier
    /** height. */
    @JvmStatic fun d(modifier: Modifier, height: Float): Modifier = modifier
    /** defaultMinSize(minWidth, minHeight). */
    @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier
    /** width. */
    @JvmStatic fun k(modifier: Modifier, width: Float): Modifier = modifier
}
