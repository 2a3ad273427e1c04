// Stand-in for androidx.compose.foundation.layout: Box, Column, Row and Spacer make nodes;
// sizes, padding and arrangement are dropped (nothing is measured).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Alignment and weight inside a Box, Column or Row: layout only, dropped. */
interface LayoutScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
}
interface BoxScope : LayoutScope
interface ColumnScope : LayoutScope {
    companion object {
        /** ColumnScopeInstance, under the decompiled code's name (y.p_2.a). */
        @JvmField val a: ColumnScope = Scopes
    }
}
interface RowScope : LayoutScope {
    companion object {
        /** RowScopeInstance, under the decompiled code's name (y.d0_2.a). */
        @JvmField val a: RowScope = Scopes
    }
}
/**
 * One object serves as the Box, Column and Row scope, whereas Compose has a separate instance for
 * each.
 */
private object Scopes : BoxScope, ColumnScope, RowScope

class Arrangement private constructor(val name: String) {
    companion object {
        val Top = Arrangement("Top"); val Bottom = Arrangement("Bottom"); val Center = Arrangement("Center")
        val Start = Arrangement("Start"); val End = Arrangement("End"); val SpaceBetween = Arrangement("SpaceBetween")
        /**
         * The gap is lost, unlike Compose's spacedBy, which keeps the given space and puts it
         * between the children.
         */
        fun spacedBy(space: Dp) = Arrangement("spacedBy")
    }
}

class PaddingValues(val horizontal: Dp = Dp(0f), val vertical: Dp = Dp(0f))

fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: BoxScope.() -> Unit = {}) {
    Composer.currentComposer.node("Box", modifier) { Scopes.content() }
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement = Arrangement.Top,
    horizontalAlignment: Alignment = Alignment.Start,
    content: ColumnScope.() -> Unit
) { Composer.currentComposer.node("Column", modifier) { Scopes.content() } }

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement = Arrangement.Start,
    verticalAlignment: Alignment = Alignment.Top,
    content: RowScope.() -> Unit
) { Composer.currentComposer.node("Row", modifier) { Scopes.content() } }

fun Spacer(modifier: Modifier) { Composer.currentComposer.node("Spacer", modifier) }

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this
