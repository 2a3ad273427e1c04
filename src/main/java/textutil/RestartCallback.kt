package textutil

import androidx.compose.material3.Icon
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.home.HomeViewModel
import app.ui.util.ComposeHelpers
import home.HomeAction
import kotlin.jvm.internal.Lambda
import runtime.ChangedFlags
import runtime.Composer

/**
 * Kind 0 hands its two arguments on to the block it wraps (createPagingFlow's adapter). Kind 2
 * composes RetryButton again with its action, kind 3 HomeScreen with its resolved view model (both
 * with the flags they were given), kind 16 the search field's leading icon, lit while [first] (the
 * listening state) holds true.
 */
class RestartCallback private constructor(val kind: Int, val first: Any?, val changed: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    constructor(first: Any?, changed: Int, kind: Int) : this(kind, first, changed)

    constructor(kind: Int, listening: State<*>) : this(kind, listening, 0)

    constructor(block: (Any?, Any?) -> Any?) : this(0, block, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        if (kind == 0) return (first as (Any?, Any?) -> Any?).invoke(obj, obj2)
        val composer = obj as Composer
        when (kind) {
            2 -> ComposeHelpers.RetryButton(first as HomeAction, composer, ChangedFlags.update(changed or 1))
            3 -> ComposeHelpers.HomeScreen(first as HomeViewModel?, composer, ChangedFlags.update(changed or 1))
            else -> {
                val listening = (first as State<*>).value as Boolean
                Icon(ImageVector("Search"), null, Modifier, if (listening) Color.Red else Color.White)
            }
        }
        return Unit
    }
}
